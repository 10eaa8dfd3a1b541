/*
 * Runs account flows under Robolectric by driving real screens: clicking views, typing into
 * CustomEditText fields, then checking field errors, toasts, dialog text, started activities and
 * what AuthManager stored. Device.setUp runs before every test, and replies that arrive later are
 * awaited through the asserted result of Device.waitFor. Robolectric records the intents a screen
 * starts instead of opening them. So the tests either open the next screen through Device.next or
 * deliver results back by hand with receiveResult and the intent they kept. Small helpers read a
 * field's error line, the newest toast, text in the newest showing dialog, and a fragment found by
 * class.
 */
package com.elbevio.MangaArabiaYouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.elbevio.MangaArabiaYouth.components.CustomEditText;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.social.SocialTypes;
import com.elbevio.MangaArabiaYouth.ui.activities.AccountSettingsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ForgotPasswordActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.LandingSignInActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.RegisterActivity;
import com.elbevio.MangaArabiaYouth.ui.fragments.ChangePasswordFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.LandingSignInFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.MyLibraryFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.editProfileFragment;
import com.elbevio.MangaArabiaYouth.utils.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign in with email or a social account, register, forgot password, account settings
 * and sign out, each through the app's screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Used for string resources and as the context when reading what AuthManager stored.
     */
    private Application app;

    @Before
    public void setUp() {
        Device.setUp();
        app = RuntimeEnvironment.getApplication();
    }

    /** Main screen with a controller, so a return from another screen can resume it. */
    private static ActivityController<MainActivity> main() {
        // setup() carries main through create, start and resume. The controller is returned so a
        // test can pause and later resume main around another screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Device.rotate();
        return controller;
    }

    /**
     * The field id must name a CustomEditText, or the cast fails.
     */
    private static void type(View root, int field, String text) {
        ((CustomEditText) root.findViewById(field)).setText(text);
    }

    /** The message under a CustomEditText, or null when none shows. */
    private static String error(View root, int field) {
        // Each CustomEditText holds its own txt_error view. A hidden one counts as no error, so
        // null means the field passed validation.
        TextView error = root.findViewById(field).findViewById(R.id.txt_error);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the txtvw view inside the toast's own view, so it only works for
        // toasts built with that layout; with no toast yet it returns null.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txtvw)).getText().toString();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A latest dialog that is already dismissed counts as none, so a wait on dialogText cannot
        // match text left over from a dialog closed earlier.
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's top-level fragments and returns the first of the given
        // type; child fragments are not looked at.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** Leaves a screen at once, then lets the calls it started come back. */
    private static void leave(Activity screen) {
        // Destroys the screen without going through finish, so replies to requests still in flight
        // arrive after it is gone.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        // Waits until the OkHttp dispatcher behind RetrofitClient reports no running calls, so
        // every reply has been received before the test goes on.
        assertTrue(Device.waitFor(() -> RetrofitClient.getInstance().dispatcher().runningCallsCount() == 0));
        Device.idle();
    }

    @Test
    public void signInWithEmailFromTheDrawer() {
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        // The same drawer text view later shows the signed-in user's name, which is checked below.
        main.findViewById(R.id.tx_sign_in).performClick();
        Activity signIn = Device.next(main);
        assertTrue(signIn instanceof LandingSignInActivity);
        // Main is paused while sign-in covers it, and resumed only after the user is stored.
        controller.pause();
        View root = signIn.getWindow().getDecorView();

        // Empty, then malformed email and an empty password are refused in the fields.
        root.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(app.getString(R.string.email_not_valid), error(root, R.id.et_mail));
        assertEquals(app.getString(R.string.password_empty), error(root, R.id.et_pass));
        type(root, R.id.et_mail, "demo@");
        root.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(app.getString(R.string.email_not_valid), error(root, R.id.et_mail));

        // A wrong password: the server's message, with the sign-up choice leading to Register.
        type(root, R.id.et_mail, "demo@example.com");
        type(root, R.id.et_pass, "wrong");
        root.findViewById(R.id.btn_sign_in).performClick();
        // Sign-in replies later, so the test waits for the dialog. Its text is the server's
        // message, not an app resource.
        assertTrue(Device.waitFor(() -> "The password is not correct.".equals(dialogText(R.id.tx_desc))));
        assertEquals(app.getString(R.string.sign_up), dialogText(R.id.btn_create));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_create).performClick();
        // getNextStartedActivity consumes the recorded intent, so the register screen is checked
        // but never opened.
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());

        // The right password: user and token stored, back to the caller, which shows the user.
        type(root, R.id.et_pass, "demo1234");
        root.findViewById(R.id.btn_sign_in).performClick();
        // A successful sign-in finishes the screen, which is the signal the wait uses.
        assertTrue(Device.waitFor(signIn::isFinishing));
        assertTrue(AuthManager.isSignedIn(app));
        assertEquals("demo@example.com", AuthManager.getUser(app).getEmail());
        // Main resumes only after the user and token are stored, so what it reads on resume
        // already sees the signed-in user.
        controller.resume();
        Device.idle();
        assertEquals("Demo Reader", ((TextView) main.findViewById(R.id.tx_sign_in)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_notifications).getVisibility());
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.menu_library);
        // After the tab switch, Device.settle is called before the library fragment is looked up
        // by class.
        Device.settle();
        MyLibraryFragment library = fragment(main, MyLibraryFragment.class);
        assertNotNull(library);
        assertEquals(View.VISIBLE, library.requireView().findViewById(R.id.tabLayout).getVisibility());

        // Leaving while the sign-in is on its way, with a wrong or the right password: nothing crashes.
        for (String password : new String[]{"wrong", "demo1234"}) {
            Activity again = Device.launch(LandingSignInActivity.class, new Intent(app, LandingSignInActivity.class));
            View form = again.getWindow().getDecorView();
            type(form, R.id.et_mail, "demo@example.com");
            type(form, R.id.et_pass, password);
            form.findViewById(R.id.btn_sign_in).performClick();
            leave(again);
        }
    }

    @Test
    public void continueWithoutSigningInReachesTheMainScreen() {
        // With FIRST_LOGIN set, the guest choice must lead to MainActivity and leave nobody signed
        // in.
        Intent intent = new Intent(app, LandingSignInActivity.class).putExtra("FIRST_LOGIN", true);
        Activity signIn = Device.launch(LandingSignInActivity.class, intent);
        signIn.findViewById(R.id.tx_guest).performClick();
        assertTrue(Device.next(signIn) instanceof MainActivity);
        assertFalse(AuthManager.isSignedIn(app));
    }

    @Test
    public void signInWithGoogleOrFacebook() {
        LandingSignInActivity signIn = Device.launch(LandingSignInActivity.class, new Intent(app, LandingSignInActivity.class));
        LandingSignInFragment fragment = fragment(signIn, LandingSignInFragment.class);

        // The buttons open the SDKs' sign-in screens.
        signIn.findViewById(R.id.linearLayout_google_login).performClick();
        Device.idle();
        // Only the fact that something was started for a result is checked; the SDK screens
        // themselves never run.
        assertNotNull(shadowOf(signIn).getNextStartedActivityForResult());
        signIn.findViewById(R.id.linearLayout_fb_login).performClick();
        Device.idle();
        assertNotNull(shadowOf(signIn).getNextStartedActivityForResult());

        // An account handed back without an email is refused.
        fragment.onSocialConnected("g-77", "Lina", "Haddad", null, null, null, null, null, SocialTypes.GOOGLE);
        assertEquals(app.getString(R.string.we_need_ur_email_to_login), toast());
        assertFalse(AuthManager.isSignedIn(app));

        // The account the SDK hands back is registered with its provider fields and signed in.
        fragment.onSocialConnected("g-77", "Lina", "Haddad", null, "lina@example.com", null, null,
                "http://127.0.0.1/lina.png", SocialTypes.GOOGLE);
        assertTrue(Device.waitFor(signIn::isFinishing));
        // The stored token carries the Bearer prefix used for Authorization headers.
        assertTrue(AuthManager.getAuthToken(app).startsWith("Bearer "));
        assertEquals("Lina Haddad", AuthManager.getUser(app).getName());
        assertEquals("lina@example.com", AuthManager.getUser(app).getEmail());
    }

    @Test
    public void registerWithAPictureFromTheGallery() throws Exception {
        LandingSignInActivity signIn = Device.launch(LandingSignInActivity.class, new Intent(app, LandingSignInActivity.class));
        signIn.findViewById(R.id.btn_register).performClick();
        // peekNextStartedActivity leaves the intent queued, so Device.next can still open it. The
        // kept copy is needed later to deliver the register result back to sign-in.
        Intent registerIntent = shadowOf(signIn).peekNextStartedActivity();
        RegisterActivity register = (RegisterActivity) Device.next(signIn);
        View root = register.getWindow().getDecorView();

        // Nothing filled in: the picture and every field are asked for.
        root.findViewById(R.id.btn_sign_in).performClick();
        // One click raises the picture toast and several field errors, so validation does not stop
        // at the first problem.
        assertEquals(app.getString(R.string.choose_profile_image), toast());
        assertEquals(app.getString(R.string.error_field_is_required), error(root, R.id.et_fname));
        assertEquals(app.getString(R.string.password_empty), error(root, R.id.et_pass));

        type(root, R.id.et_fname, "Omar");
        type(root, R.id.et_lname, "Saleh");
        type(root, R.id.et_mail, "omar@example.com");
        type(root, R.id.et_pass, "omar1234");
        // Country and gender open a list dialog from their inner et_text view, and clicking row 0
        // fills the field with the first entry.
        root.findViewById(R.id.et_country).findViewById(R.id.et_text).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        assertFalse(((CustomEditText) root.findViewById(R.id.et_country)).getText().isEmpty());
        root.findViewById(R.id.et_gender).findViewById(R.id.et_text).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        assertEquals(app.getResources().getStringArray(R.array.gender_list)[0],
                ((CustomEditText) root.findViewById(R.id.et_gender)).getText());

        // Picture from the gallery: the sheet's first row starts the picker, which hands back a Uri.
        root.findViewById(R.id.cardImgHolder).performClick();
        // The picture sheet is expected to be the activity's only fragment, which is why get(0)
        // finds it.
        Device.idle();
        ((androidx.fragment.app.DialogFragment) register.getSupportFragmentManager().getFragments().get(0))
                .getDialog().findViewById(R.id.tx_choose_pic).performClick();
        // The gallery is never shown. The test writes an 8 by 8 PNG into the cache and delivers
        // its file Uri as the picker's result.
        Intent picker = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        root.findViewById(R.id.btn_sign_in).performClick();
        assertTrue(Device.waitFor(register::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("omar@example.com", AuthManager.getUser(app).getEmail());
        // The chosen picture is checked only through the _upload ending of the stored profile URL.
        assertTrue(AuthManager.getUser(app).getProfileUrl().endsWith("_upload"));
        // RESULT_OK for the register intent must make sign-in finish with RESULT_OK too, passing
        // the outcome on to its own caller.
        shadowOf(signIn).receiveResult(registerIntent, Activity.RESULT_OK, null);
        assertTrue(signIn.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
    }

    @Test
    public void registerWithAPictureFromTheCamera() throws Exception {
        RegisterActivity register = Device.launch(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        View root = register.getWindow().getDecorView();
        type(root, R.id.et_fname, "Huda");
        type(root, R.id.et_lname, "Amin");
        type(root, R.id.et_mail, "huda@example.com");
        type(root, R.id.et_pass, "huda1234");

        // The sheet's second row: the picker's camera step has the camera write a file, then hands back its Uri.
        root.findViewById(R.id.cardImgHolder).performClick();
        Device.idle();
        ((androidx.fragment.app.DialogFragment) register.getSupportFragmentManager().getFragments().get(0))
                .getDialog().findViewById(R.id.tx_take_pic).performClick();
        // The picker's camera step is an activity of its own; its intent is kept so its result can
        // be handed back to register.
        Intent step = shadowOf(register).peekNextStartedActivity();
        Activity camera = Device.next(register);
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT carries the content Uri the camera is meant to write to.
        Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The camera writes the shared file (the provider's "camera" path is the cache's camera/ folder).
        assertEquals(app.getPackageName() + ".imagepicker.provider", output.getAuthority());
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), output.getPath()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With RESULT_OK from the capture, the camera step finishes and keeps a result intent,
        // which is then delivered to register as that step's result.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        shadowOf(register).receiveResult(step, Activity.RESULT_OK, shadowOf(camera).getResultIntent());

        root.findViewById(R.id.btn_sign_in).performClick();
        assertTrue(Device.waitFor(register::isFinishing));
        assertEquals("huda@example.com", AuthManager.getUser(app).getEmail());
        assertTrue(AuthManager.getUser(app).getProfileUrl().endsWith("_upload"));
    }

    @Test
    public void registerWithAnAvatarAndATakenEmail() {
        RegisterActivity register = Device.launch(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        View root = register.getWindow().getDecorView();
        type(root, R.id.et_fname, "Demo");
        type(root, R.id.et_lname, "Again");
        type(root, R.id.et_mail, "demo@example.com");
        type(root, R.id.et_pass, "whatever");

        // Avatar: the sheet's third row opens the avatars; the first one is chosen and saved.
        root.findViewById(R.id.cardImgHolder).performClick();
        Device.idle();
        ((androidx.fragment.app.DialogFragment) register.getSupportFragmentManager().getFragments().get(0))
                .getDialog().findViewById(R.id.tx_choose_avatar).performClick();
        Device.idle();
        Dialog avatars = ShadowDialog.getLatestDialog();
        RecyclerView list = avatars.findViewById(R.id.avatar_list);
        // The avatar list is measured and laid out by hand at 720 by 300 so the RecyclerView
        // creates child views. Without a layout pass, getChildAt(0) would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        list.getChildAt(0).findViewById(R.id.mainLay).performClick();
        avatars.findViewById(R.id.btn_save).performClick();
        Device.idle();
        // The profile image becoming visible shows that the chosen avatar was saved to the form.
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_profile).getVisibility());

        root.findViewById(R.id.btn_sign_in).performClick();
        // An email that is already taken comes back as a dialog containing already exists. The
        // screen stays open and nobody is signed in.
        assertTrue(Device.waitFor(() -> dialogText(R.id.tx_desc) != null
                && dialogText(R.id.tx_desc).contains("already exists")));
        assertFalse(register.isFinishing());
        assertFalse(AuthManager.isSignedIn(app));
    }

    @Test
    public void forgotPassword() {
        LandingSignInActivity signIn = Device.launch(LandingSignInActivity.class,
                new Intent(app, LandingSignInActivity.class).putExtra("FIRST_LOGIN", true));
        signIn.findViewById(R.id.txtView_forgot_password).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) Device.next(signIn);
        View root = forgot.getWindow().getDecorView();

        // An address with no domain ending is refused on the form at once, with the same message
        // as on sign-in.
        type(root, R.id.et_mail, "demo@example");
        root.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(app.getString(R.string.email_not_valid), error(root, R.id.et_mail));

        type(root, R.id.et_mail, "nobody@example.com");
        root.findViewById(R.id.btn_sign_in).performClick();
        // An unknown address gets the server's message in a dialog. Cancel closes it and leaves
        // the screen open for another try.
        assertTrue(Device.waitFor(() -> "No account is registered with nobody@example.com.".equals(dialogText(R.id.tx_desc))));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();

        type(root, R.id.et_mail, "demo@example.com");
        root.findViewById(R.id.btn_sign_in).performClick();
        assertTrue(Device.waitFor(() -> app.getString(R.string.msg_sent_to_mail).equals(dialogText(R.id.tx_title))));
        // After the mail is sent, the dialog's btn_create button closes the forgot-password
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_create).performClick();
        assertTrue(forgot.isFinishing());

        // Signing up from there: the result passes back through it, and sign-in goes on to the
        // main screen as after signing up on sign-in itself.
        signIn.findViewById(R.id.txtView_forgot_password).performClick();
        Intent forgotIntent = shadowOf(signIn).peekNextStartedActivity();
        ForgotPasswordActivity again = (ForgotPasswordActivity) Device.next(signIn);
        again.findViewById(R.id.btn_register).performClick();
        // getNextStartedActivity checks and consumes the register intent. The register screen is
        // skipped and RESULT_OK is delivered straight back.
        Intent registerIntent = shadowOf(again).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), registerIntent.getComponent().getClassName());
        shadowOf(again).receiveResult(registerIntent, Activity.RESULT_OK, null);
        assertTrue(again.isFinishing());
        // Whatever result code forgot-password finished with is relayed to sign-in, which must
        // then start MainActivity.
        shadowOf(signIn).receiveResult(forgotIntent, shadowOf(again).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editProfileFromTheDrawer() throws Exception {
        // A signed-in user is needed before main is built, so the drawer offers account settings.
        Device.signIn("sara@example.com", "sara1234");
        SharedPreferencesManager.saveBoolean(app, "need_refresh", true);
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        main.findViewById(R.id.tx_account_settings).performClick();
        Intent settingsIntent = shadowOf(main).peekNextStartedActivity();
        AccountSettingsActivity settings = (AccountSettingsActivity) Device.next(main);
        Device.settle();
        com.google.android.material.tabs.TabLayout tabs = settings.findViewById(R.id.tabLayout);
        // The tab count must equal the number of entries in the account_list array.
        assertEquals(app.getResources().getStringArray(R.array.account_list).length, tabs.getTabCount());

        // The edit page opens already filled with the stored user's first name, last name and
        // email.
        View page = fragment(settings, editProfileFragment.class).requireView();
        assertEquals("Sara", ((CustomEditText) page.findViewById(R.id.et_fname)).getText());
        assertEquals("Nasser", ((CustomEditText) page.findViewById(R.id.et_lname)).getText());
        assertEquals("sara@example.com", ((CustomEditText) page.findViewById(R.id.et_mail)).getText());

        type(page, R.id.et_lname, "");
        page.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(app.getString(R.string.error_field_is_required), error(page, R.id.et_lname));

        type(page, R.id.et_lname, "Karim");
        page.findViewById(R.id.btn_sign_in).performClick();
        assertTrue(Device.waitFor(settings::isFinishing));
        assertEquals("Sara Karim", AuthManager.getUser(app).getName());
        // After settings finishes, RESULT_OK is delivered to main by hand, and the drawer must
        // then show the new full name.
        shadowOf(main).receiveResult(settingsIntent, Activity.RESULT_OK, null);
        Device.idle();
        assertEquals("Sara Karim", ((TextView) main.findViewById(R.id.tx_sign_in)).getText().toString());
    }

    /** The settings screen's change-password page. */
    private static View passwordPage(AccountSettingsActivity settings) {
        ((ViewPager2) settings.findViewById(R.id.pager)).setCurrentItem(1, false);
        // Switches pages without a smooth scroll and settles, so the second page's fragment exists
        // before fragment() searches for it.
        Device.settle();
        return fragment(settings, ChangePasswordFragment.class).requireView();
    }

    @Test
    public void changePassword() throws Exception {
        Device.signIn("sara@example.com", "sara1234");
        AccountSettingsActivity settings = Device.launch(AccountSettingsActivity.class, new Intent(app, AccountSettingsActivity.class));
        View page = passwordPage(settings);

        type(page, R.id.et_old_pass, "sara1234");
        type(page, R.id.et_new_pass, "sara5678");
        type(page, R.id.et_new_pass_conf, "sara567");
        page.findViewById(R.id.btn_sign_in).performClick();
        // A confirmation that differs from the new password is caught on the form, checked right
        // after the click with no wait.
        assertEquals(app.getString(R.string.password_not_match), error(page, R.id.et_new_pass_conf));

        type(page, R.id.et_old_pass, "not-it");
        type(page, R.id.et_new_pass_conf, "sara5678");
        page.findViewById(R.id.btn_sign_in).performClick();
        // A wrong current password comes back from the server as a toast rather than a field
        // error, and the screen stays open.
        assertTrue(Device.waitFor(() -> "The current password is not correct.".equals(toast())));
        assertFalse(settings.isFinishing());

        type(page, R.id.et_old_pass, "sara1234");
        page.findViewById(R.id.btn_sign_in).performClick();
        assertTrue(Device.waitFor(settings::isFinishing));
        // A successful change finishes settings and leaves the password_changed toast.
        assertEquals(app.getString(R.string.password_changed), toast());

        // Leaving while the next change is on its way: nothing crashes.
        AccountSettingsActivity again = Device.launch(AccountSettingsActivity.class, new Intent(app, AccountSettingsActivity.class));
        View form = passwordPage(again);
        // The old password is the one set just above, so the request is a valid change when leave
        // destroys the screen.
        type(form, R.id.et_old_pass, "sara5678");
        type(form, R.id.et_new_pass, "sara9012");
        type(form, R.id.et_new_pass_conf, "sara9012");
        form.findViewById(R.id.btn_sign_in).performClick();
        leave(again);
    }
}
