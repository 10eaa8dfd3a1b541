package com.elbevio.MangaArabiaYouth;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.elbevio.MangaArabiaYouth.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The device's part of a run under Robolectric: the rotation-vector sensor BaseActivity waits for
 * and its first reading, the permissions a user grants, the stand-in server on this machine with
 * the host setting pointing at it, and pictures of the screens.
 */
public final class Device {
    private static StubServer server;

    private Device() {
    }

    /** Starts the stand-in server once per test JVM, points the app at it, adds the sensor and grants permissions. */
    public static void setUp() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        System.setProperty("comics.server", "http://127.0.0.1:" + server.getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        if (sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
            shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Signs in through the app's own login call and stores the answer as the sign-in screen does
     * (AuthManager token and user). A shortcut for tests whose job starts signed in.
     */
    public static void signIn(String email, String password) throws java.io.IOException {
        okhttp3.RequestBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("email", email)
                .addFormDataPart("password", com.elbevio.MangaArabiaYouth.utils.Methods.getMd5Hash(password))
                .addFormDataPart("device_name", "robolectric")
                .build();
        com.elbevio.MangaArabiaYouth.beans.LoginResult result = com.elbevio.MangaArabiaYouth.conn.APIUtils
                .getService(com.elbevio.MangaArabiaYouth.cfg.Urls.HOME_URL_POST, form).loginUser().execute().body();
        Application app = RuntimeEnvironment.getApplication();
        com.elbevio.MangaArabiaYouth.managers.AuthManager.setAuthToken(app,
                result.getToken().getTokenType() + " " + result.getToken().getAccessToken());
        com.elbevio.MangaArabiaYouth.managers.AuthManager.saveUser(app, result.getUser());
    }

    /** Runs the step with the app pointed at a server that gives every request this one answer. */
    public static void withAnswer(String json, Runnable step) throws java.io.IOException {
        byte[] answer = json.getBytes("UTF-8");
        com.sun.net.httpserver.HttpServer one = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        one.createContext("/", x -> { x.sendResponseHeaders(200, answer.length); x.getResponseBody().write(answer); x.close(); });
        one.start();
        System.setProperty("comics.server", "http://127.0.0.1:" + one.getAddress().getPort() + "/");
        try {
            step.run();
        } finally {
            System.setProperty("comics.server", "http://127.0.0.1:" + server.getPort() + "/");
            one.stop(0);
        }
    }

    /** Sends one rotation reading to whoever listens: BaseActivity then builds its views. */
    public static void rotate() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{0f, 0f, 0f, 1f}).build());
        idle();
    }

    /** Creates, starts and resumes an activity as the system would, then gives it its sensor reading. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        rotate();
        return controller.get();
    }

    /** Launches the activity the given one started last, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until nothing is due. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting network answers arrive, until the condition holds or 15 s pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets pending network calls finish: waits a little while running the main looper. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png (needs @GraphicsMode(NATIVE)). */
    public static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
