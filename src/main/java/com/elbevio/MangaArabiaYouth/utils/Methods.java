package com.elbevio.MangaArabiaYouth.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.cfg.Fonts;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.databinding.CustomToastBinding;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: images, toasts, keyboard, dates, files and small
 * conversions.
 */
public class Methods {

    /**
     * Downloaded chapters live in <external files>/MangaArabiaYouth/Images/<chapter id>/.
     */
    private static final String CHAPTERS_DIR = "MangaArabiaYouth/Images";

    private static Picasso picasso;

    //region images

    /**
     * The one Picasso the app uses. Its client sends every image URL through {@link Urls#route},
     * so images come from the configured host.
     */
    public static synchronized Picasso getPicassoSingleton() {
        if (picasso == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String url = request.url().toString();
                        String routed = Urls.route(url);
                        if (!url.equals(routed))
                            request = request.newBuilder().url(routed).build();
                        return chain.proceed(request);
                    })
                    .build();
            picasso = new Picasso.Builder(App.getContext())
                    .downloader(new OkHttp3Downloader(client))
                    .build();
        }
        return picasso;
    }

    /**
     * A null or empty URL gives a request that shows only the placeholder or error image.
     */
    public static RequestCreator loadImage(String url) {
        return getPicassoSingleton().load(TextUtils.isEmpty(url) ? null : url);
    }

    public static RequestCreator loadImage(File file) {
        return getPicassoSingleton().load(file);
    }
    //endregion

    //region toasts and logs

    public static void showFailToast(Activity activity, String message) {
        showToast(activity, message, R.color.colorAccent);
    }

    public static void showSuccessToast(Activity activity, String message) {
        showToast(activity, message, R.color.colorPrimary);
    }

    /**
     * A long toast with the custom_toast layout; the card takes the given background colour.
     */
    private static void showToast(Activity activity, String message, int colorRes) {
        if (activity == null || activity.isFinishing())
            return;
        CustomToastBinding binding = CustomToastBinding.inflate(activity.getLayoutInflater());
        binding.txtvw.setText(message);
        binding.customToastLayout.setCardBackgroundColor(ContextCompat.getColor(activity, colorRes));
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        toast.show();
    }

    public static void showLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
    //endregion

    //region keyboard and views

    /**
     * Hides the keyboard of the given view, or of the focused view (or the window) when null.
     */
    public static void hideSoftKeyboard(Activity activity, View view) {
        if (activity == null)
            return;
        if (view == null)
            view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Applies the app's regular font to every tab title.
     */
    public static void setTabsFont(Context context, TabLayout tabLayout) {
        if (tabLayout == null || tabLayout.getChildCount() == 0)
            return;
        applyFont((ViewGroup) tabLayout.getChildAt(0), Fonts.REGULAR);
    }

    private static void applyFont(ViewGroup group, Typeface typeface) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView)
                ((TextView) child).setTypeface(typeface);
            else if (child instanceof ViewGroup)
                applyFont((ViewGroup) child, typeface);
        }
    }

    /**
     * Puts the fragment into the activity's frameLayout_fragment_container.
     *
     * @param args           arguments for the fragment, or null to keep its own
     * @param replace        replace the current fragment; otherwise the new one is added on top
     * @param addToBackStack whether back returns to the previous fragment
     * @param allowStateLoss commit even after the activity saved its state
     */
    public static void switchFragment(Activity activity, Fragment fragment, android.os.Bundle args,
                                      boolean replace, boolean addToBackStack, boolean allowStateLoss) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing())
            return;
        if (args != null)
            fragment.setArguments(args);
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        if (replace)
            transaction.replace(R.id.frameLayout_fragment_container, fragment, tag);
        else
            transaction.add(R.id.frameLayout_fragment_container, fragment, tag);
        if (addToBackStack)
            transaction.addToBackStack(tag);
        if (allowStateLoss)
            transaction.commitAllowingStateLoss();
        else
            transaction.commit();
    }

    /**
     * Whether the current default locale (the app's language) is written right to left.
     */
    public static boolean isRTL() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * "Sign up" with underline and bold, for the link buttons to the register screen.
     */
    public static SpannableString getRegisterSpannableString(Context context) {
        return getLinkText(context.getString(R.string.sign_up));
    }

    /**
     * "Sign in" with underline and bold, for the link buttons to the sign-in screen.
     */
    public static SpannableString getLoginSpannableString(Context context) {
        return getLinkText(context.getString(R.string.sign_in));
    }

    private static SpannableString getLinkText(String text) {
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * Opens the share sheet with the link as plain text.
     */
    public static void shareProduct(String link, Activity activity) {
        if (activity == null || TextUtils.isEmpty(link))
            return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }
    //endregion

    //region text and dates

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Lower-case hex MD5 of the text (what the server expects for passwords); null on failure.
     */
    public static String getMd5Hash(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest)
                hex.append(String.format(Locale.US, "%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Today as yyyy-MM-dd, the format the saved chapters and reading dates are parsed with.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Re-formats a date from inFormat to outFormat (month names in the app's language); null when
     * the text does not parse.
     */
    public static String GetDateFromString(String date, String inFormat, String outFormat) {
        if (date == null)
            return null;
        try {
            Date parsed = new SimpleDateFormat(inFormat, Locale.US).parse(date.trim());
            return parsed == null ? null : new SimpleDateFormat(outFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Rounds half up to two decimals with a "." separator, e.g. 5/9 gives "0.56".
     */
    public static String roundToTwoDigits(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Reads a raw JSON resource and returns the array under key; null when it cannot be read.
     */
    public static JSONArray readRawJsonArray(int rawId, String key, Context context) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)).optJSONArray(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    //endregion

    //region files

    private static File getChaptersRoot() {
        return new File(App.getContext().getExternalFilesDir(""), CHAPTERS_DIR);
    }

    /**
     * Creates the folder the chapter downloads are unpacked into.
     */
    public static void createRootFolders() {
        File root = getChaptersRoot();
        if (!root.exists() && !root.mkdirs())
            Log.w("Methods", "Could not create " + root);
    }

    /**
     * Deletes a downloaded chapter's folder (named by the chapter id) with everything in it.
     */
    public static void deleteCapterFolders(String chapterId) {
        if (TextUtils.isEmpty(chapterId))
            return;
        deleteRecursive(new File(getChaptersRoot(), chapterId));
    }

    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children)
                deleteRecursive(child);
        }
        file.delete();
    }

    /**
     * The bundled certificate asset, or null when it is missing or unreadable.
     */
    public static X509Certificate getCertFromFile(String name) {
        try (InputStream in = App.getContext().getAssets().open(name)) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The profile picture as the multipart part "image". path is a file path or, for the bundled
     * avatars, an asset path; null when neither can be read.
     */
    public static MultipartBody.Part getPart(Context context, String path) {
        if (TextUtils.isEmpty(path))
            return null;
        String name = new File(path).getName();
        String mime = URLConnection.guessContentTypeFromName(name);
        MediaType mediaType = MediaType.parse(mime != null ? mime : "image/*");
        File file = new File(path);
        RequestBody body;
        if (file.isFile()) {
            body = RequestBody.create(file, mediaType);
        } else {
            try (InputStream in = context.getAssets().open(path)) {
                body = RequestBody.create(readAll(in), mediaType);
            } catch (IOException e) {
                return null;
            }
        }
        return MultipartBody.Part.createFormData("image", name, body);
    }

    /**
     * A file path for a picked image: the path of a file URI, else the media store's path, else a
     * copy of the content in the cache dir.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null)
            return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null)
            return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead())
                    return path;
            }
        } catch (Exception ignored) {
        }
        String extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis()
                + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null)
                return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1)
            out.write(buffer, 0, n);
        return out.toByteArray();
    }
    //endregion
}
