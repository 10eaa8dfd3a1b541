/*
 * Drives the sign-in screen, where a user signs in with email and password or through a Facebook
 * or Google account. Taps on the screen's buttons lead to one of two multipart POST requests:
 * signIn builds the login form and passes it to doLoginRequest, while the social managers report
 * back through onSocialConnected, which stores the profile in fields and calls doRegisterRequest.
 * Both paths save the returned auth token and user through AuthManager, set a "need_refresh" flag,
 * and then either tell MainActivity to refresh its sign-in state or go back. On failure, both
 * paths log out through AuthManager and report the error to the user.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.login.widget.LoginButton;
import com.google.gson.Gson;
import com.jaredrummler.android.device.DeviceName;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.LoginResult;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.databinding.FragmentLandingSignInBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnClickAlertListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FirebaseAnalyticsManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.social.FacebookManager;
import com.elbevio.MangaArabiaYouth.social.GoogleSignInManager;
import com.elbevio.MangaArabiaYouth.social.SocialConnectedListener;
import com.elbevio.MangaArabiaYouth.social.SocialTypes;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.utils.Dialogs;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class LandingSignInFragment extends BaseFragment implements SocialConnectedListener {

    /**
     * Bound from the view binding in setupViews; null until onViewCreated runs.
     */
    ConstraintLayout linearLayoutFbLogin, linearLayoutGoogleLogin;
    LoginButton facebookLoginButton;
    /**
     * Shared by both flows: signIn overwrites email and password from the inputs, and
     * onSocialConnected overwrites the names and email from the social profile.
     */
    private String firstName, lastName ,email , password;
    private String providerID, provider, profileURL;
    /**
     * Set by the two social buttons so that a later registration success can log the matching
     * sign-up method to Firebase; a tap on one button clears the other flag.
     */
    private boolean isFacebookLogin = false, isGoogleLogin = false;
    private Context mContext;
    FragmentLandingSignInBinding fragmentLandingSignInBinding;
    CustomEditText editTextEmail ,editTextPassword;
    /**
     * Filled only by DownloadImage's success callback.
     */
    MultipartBody.Part imageToUpload;

    /**
     * Assigned in setupSocialLogin, which runs after setupViews, but the Google button only reads
     * it when tapped, so the order is fine.
     */
    private ActivityResultLauncher<Intent> googleSignInResultLauncher;
    private View FragmentView;


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        fragmentLandingSignInBinding = FragmentLandingSignInBinding.inflate(inflater, container, false);
        View root = fragmentLandingSignInBinding.getRoot();
        // Kept as a field because the HTTP callbacks and AuthManager calls run later and need a
        // Context without going through the fragment.
        mContext = root.getContext();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews must run first, since setupSocialLogin hands facebookLoginButton to
        // FacebookManager and that field is only bound in setupViews.
        setupViews();
        setupSocialLogin();
    }
    
    private void setupViews() {

        linearLayoutFbLogin = fragmentLandingSignInBinding.linearLayoutFbLogin;
        linearLayoutGoogleLogin = fragmentLandingSignInBinding.linearLayoutGoogleLogin;
        facebookLoginButton = fragmentLandingSignInBinding.facebookLoginButton;
        editTextEmail = fragmentLandingSignInBinding.etMail;
        editTextPassword = fragmentLandingSignInBinding.etPass;

        AppCompatTextView btnRegister = fragmentLandingSignInBinding.btnRegister;
        btnRegister.setText(Methods.getRegisterSpannableString(mContext));
        // Methods.getRegisterSpannableString builds the styled label; tapping it opens the
        // registration screen.
        btnRegister.setOnClickListener(view -> IntentHelper.openRegister(requireActivity()));

        linearLayoutFbLogin.setOnClickListener(view -> {

            isFacebookLogin = true;
            isGoogleLogin = false;

            // With an existing Facebook session, the code skips the login dialog and only fetches
            // the profile. Otherwise it clicks the hidden LoginButton, and FacebookManager,
            // registered with this fragment as listener, is expected to report back through
            // onSocialConnected or onSocialFail.
            if (FacebookManager.get().isLoggedIn()) {
                FacebookManager.fetchUserInfo();
            } else {
                facebookLoginButton.performClick();
            }
        });
        linearLayoutGoogleLogin.setOnClickListener(view -> {

            isFacebookLogin = false;
            isGoogleLogin = true;

            // Same pattern for Google: fetch the profile when already signed in, else start the
            // sign-in intent through the launcher so the result comes back to the callback
            // registered in setupSocialLogin.
            if (GoogleSignInManager.get(requireActivity()).isLoggedIn()) {
                GoogleSignInManager.fetchUserInfo();
            } else {
                GoogleSignInManager.get(requireActivity()).signIn(googleSignInResultLauncher);
            }
        });


        fragmentLandingSignInBinding.btnSignIn.setOnClickListener(view -> signIn());
        fragmentLandingSignInBinding.txtViewForgotPassword.setOnClickListener(view -> IntentHelper.openForgotPassword(requireActivity()));

    }

    @Override
    public void onResume() {
        // Reports the screen name to analytics on every resume, not just the first show.
        sendAnalytics("android/تسجيل-دخول");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears a loader that may still be showing, for example when a request callback returned
        // early because isUIAlive was false.
        hideLoader();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setupSocialLogin() {

        FacebookManager.initForLogin(facebookLoginButton, (BaseActivity) requireActivity(), this);

        GoogleSignInManager.initForLogin(requireActivity(), this);

        // Only RESULT_OK results are forwarded to GoogleSignInManager, along with its own request
        // code, so a cancelled Google dialog does nothing. Any exception from handling the result
        // is swallowed.
        googleSignInResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                try {
                    GoogleSignInManager.get(requireActivity()).handleGoogleSigninonActivityResult(GoogleSignInManager.GOOGLE_SIGN_INT_REQUEST_CODE, result.getResultCode(), data);
                } catch (Exception e) {}
            }
        });

    }

    /**
     * Social login is treated as a registration. The server's register endpoint is called with the
     * provider profile, and no password is sent.
     */
    @Override
    public void onSocialConnected(String providerID, String firstName, String lastName, String gender, String email, String birthday, String phoneNumber, String profileURL, SocialTypes socialType) {

        // An email is required. Without one, the local session is cleared and a toast explains
        // why, and no request is sent.
        if (email == null || email.isEmpty()) {
            AuthManager.logout(mContext);
            Methods.showFailToast(requireActivity(), getString(R.string.we_need_ur_email_to_login));
            return;
        }

        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.providerID = providerID;
        // The provider is sent as the enum constant's name, taken from SocialTypes.
        this.provider = socialType.name();
        this.profileURL = profileURL;


        // DeviceName must be initialised before doRegisterRequest reads getDeviceName for the
        // form.
        DeviceName.init(mContext);
        doRegisterRequest();
    }

    /**
     * Loads the image at the given URL through Picasso and wraps the bitmap bytes as a multipart
     * "image" part in imageToUpload. Whether loading succeeds or fails, it then sends the
     * registration request.
     */
    public void DownloadImage(String ImageUrl) {

        Methods.loadImage(ImageUrl).into(new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolder) {

            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 at full size; the bytes are kept in memory and passed to
                // RequestBody.create.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                RequestBody uploadFile = RequestBody.create(bytes.toByteArray(), MediaType.parse("image/jpeg"));
                imageToUpload = MultipartBody.Part.createFormData("image", "image.jpg", uploadFile);
                LogUtils.print("imageToUpload: " + imageToUpload);

                doRegisterRequest();

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                doRegisterRequest();
            }
        });

    }

    /**
     * Builds the registration form from the fields that onSocialConnected set. Each optional field
     * is added only when non-null, so a missing last name simply leaves that part out, and
     * "registered_by" is always "android".
     */
    private void doRegisterRequest() {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);


        if (firstName != null) builder.addFormDataPart("first_name", firstName);
        if (lastName != null) builder.addFormDataPart("last_name", lastName);
        if (email != null) builder.addFormDataPart("email", email);
        if (providerID != null) builder.addFormDataPart("provider_id", providerID);
        if (provider != null) builder.addFormDataPart("provider", provider);
        if (profileURL != null) builder.addFormDataPart("profile_url", profileURL);
        if (DeviceName.getDeviceName() != null) builder.addFormDataPart("device_name", DeviceName.getDeviceName());
        builder.addFormDataPart("registered_by", "android");

        MultipartBody body = builder.build();

        // The form body is passed into APIUtils.getService together with the base URL, and the
        // call comes from registerUser on that service.
        final Call<LoginResult> registerCall = APIUtils.getService(Urls.HOME_URL_POST, body).registerUser();

        showLoader();
        registerCall.enqueue(new HttpCallback<LoginResult>() {

            @Override
            public void onRequestSuccess(Call<LoginResult> call, LoginResult result) {

                // Success means the response carries both a user and a token. Anything else goes
                // to onRequestFail, with the server's message when there is one or a generic
                // empty-response text.
                if (result != null && result.getUser() != null && result.getToken() != null) {

                    // The check comes after the validity test but before any UI work. If the
                    // fragment is gone, the token is not saved and the loader is left for
                    // onDestroy to hide.
                    if (!isUIAlive()) return;

                    // Reports the email held in the field, which here is the social profile's
                    // email.
                    trackEventAdjust(email);

                    if (isFacebookLogin) FirebaseAnalyticsManager.eventSignUp(FirebaseAnalyticsManager.AccountMethods.Facebook.toString());
                    else if (isGoogleLogin) FirebaseAnalyticsManager.eventSignUp(FirebaseAnalyticsManager.AccountMethods.Google.toString());

                    hideLoader();

                    // The stored header value is the token type, a space, then the access token.
                    // For example, "Bearer" and "abc" give "Bearer abc".
                    String authToken = result.getToken().getTokenType() + " " + result.getToken().getAccessToken();
                    AuthManager.setAuthToken(mContext, authToken);
                    AuthManager.saveUser(mContext, result.getUser());
                    // Marks that other screens need to reload now that the signed-in user has
                    // changed.
                    SharedPreferencesManager.saveBoolean(mContext, "need_refresh", true);

                    // Inside MainActivity the fragment asks the activity to update its signed-in
                    // state. In any other host it pops itself with onBackPressed.
                    if (requireActivity() instanceof MainActivity) ((MainActivity) requireActivity()).updateSignIn();
                    else requireActivity().onBackPressed();

                } else {
                    if (result != null && result.getMessage() != null && result.getMessage().getMessage() != null)
                        onRequestFail(call, result.getMessage().getMessage());
                    else
                        onRequestFail(call, getString(R.string.error_empty_response));
                }

            }

            @Override
            public void onRequestError(Call<LoginResult> call, String errorBody) {

                // On an HTTP error, any partly saved session is cleared before the error is shown.
                AuthManager.logout(mContext);
                hideLoader();
                try {
                    // The error body is parsed as JSON. A non-empty message is shown in an alert
                    // whose buttons do nothing, while a parse exception falls back to the general
                    // error text through onError.
                    ErrorResponseResult errorResult = new Gson().fromJson(errorBody, ErrorResponseResult.class);
                    if (errorResult != null && errorResult.getMessage() != null && !errorResult.getMessage().isEmpty())
                        Dialogs.showAlert(mContext, getString(R.string.error), errorResult.getMessage(), getString(R.string.sign_up), null, new OnClickAlertListener() {
                            @Override
                            public void onClickOk() {}
                            @Override
                            public void onClickCancel() {}
                        });
                    LogUtils.print("error: " + errorResult);
                } catch (Exception e) {
                    LandingSignInFragment.this.onError(mContext.getString(R.string.general_error));
                }
            }

            @Override
            public void onRequestFail(Call<LoginResult> call, String errorMessage) {
                AuthManager.logout(mContext);
                hideLoader();
                LandingSignInFragment.this.onError(errorMessage);
            }
        });

    }

    /**
     * Sends one Adjust event with the given string as its "Login" callback parameter.
     */
    private void trackEventAdjust(String login) {
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_LOGIN_EVENT_TOKEN");
        adjustEvent.addCallbackParameter("Login", login);
        Adjust.trackEvent(adjustEvent);
    }

    private void signIn() {

        // Both inputs are trimmed, so a password of only spaces counts as empty.
        email = editTextEmail.getText().trim();
        password = editTextPassword.getText().trim();

        // Both fields are validated before either error is shown, so the user sees every problem
        // at once; each error is cleared when its field is valid.
        boolean isEmailValid = Methods.isEmailValid(email);
        boolean isPasswordValid = true;
        if (!isEmailValid) editTextEmail.setError(getString(R.string.email_not_valid));
        else editTextEmail.setError(null);

        if (password.isEmpty()) {
            editTextPassword.setError(getString(R.string.password_empty));
            isPasswordValid = false;
        } else {
            editTextPassword.setError(null);
        }
        
        if (isEmailValid && isPasswordValid) {

            DeviceName.init(mContext);
            Methods.hideSoftKeyboard(requireActivity(), null);
            
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("email", email)
                    .addFormDataPart("password", Objects.requireNonNull(Methods.getMd5Hash(password)))
                    .addFormDataPart("device_name", DeviceName.getDeviceName())
                    .build();
            
            doLoginRequest(requestBody);
        }
        
    }

    /**
     * Sends the login form and handles the result the same way the registration path does. The
     * differences are that success here is decided by a message code of 1 rather than the presence
     * of user and token, and that failures also sign out of Google and Facebook.
     */
    private void doLoginRequest(@NonNull RequestBody body) {

        final Call<LoginResult> loginCall = APIUtils.getService(Urls.HOME_URL_POST, body).loginUser();

        showLoader();
        loginCall.enqueue(new HttpCallback<LoginResult>() {

            @Override
            public void onRequestSuccess(Call<LoginResult> call, LoginResult result) {

                if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {

                    if (!isUIAlive()) return;

                    hideLoader();

                    // The token is read without a null check, relying on a code-1 response always
                    // carrying one.
                    String authToken = result.getToken().getTokenType() + " " + result.getToken().getAccessToken();
                    AuthManager.setAuthToken(mContext, authToken);

                    trackEventAdjust(email);

                    // The user object is optional here. When present, it is saved and its email,
                    // or an empty string if it has none, is sent to Firebase as the login event.
                    if (result.getUser() != null) {
                        AuthManager.saveUser(mContext, result.getUser());
                        if (result.getUser().getEmail() != null)
                            FirebaseAnalyticsManager.eventLogin(result.getUser().getEmail());
                        else
                            FirebaseAnalyticsManager.eventLogin("");
                    }
                    SharedPreferencesManager.saveBoolean(mContext, "need_refresh",true);

                    if (requireActivity() instanceof MainActivity) ((MainActivity) requireActivity()).updateSignIn();
                    else requireActivity().onBackPressed();

                } else {
                    if (result != null && result.getMessage() != null && result.getMessage().getMessage() != null)
                        onRequestFail(call, result.getMessage().getMessage());
                    else
                        onRequestFail(call, getString(R.string.error_empty_response));
                }

            }

            @Override
            public void onRequestError(Call<LoginResult> call, String errorBody) {

                // Both social sessions are dropped along with the local one, so the next social
                // tap starts a fresh sign-in instead of reusing a cached account.
                GoogleSignInManager.logout();
                FacebookManager.logout();
                AuthManager.logout(mContext);
                hideLoader();

                try {
                    ErrorResponseResult errorResult = new Gson().fromJson(errorBody, ErrorResponseResult.class);
                    if (errorResult != null && errorResult.getMessage() != null && !errorResult.getMessage().isEmpty())
                        showErrorDialog(errorResult.getMessage());
                    LogUtils.print("error: " + errorResult);
                } catch (Exception e) {
                    LandingSignInFragment.this.onError(mContext.getString(R.string.general_error));
                }
            }

            @Override
            public void onRequestFail(Call<LoginResult> call, String errorMessage) {
                GoogleSignInManager.logout();
                FacebookManager.logout();
                AuthManager.logout(mContext);
                hideLoader();
                // A null message shows nothing, though the session is still cleared and the loader
                // hidden.
                if (errorMessage != null) showErrorDialog(errorMessage);
            }
        });

    }

    /**
     * Shows an alert with the sign-up label on its positive button, which opens registration. It
     * does nothing if the fragment's UI is no longer alive.
     */
    private void showErrorDialog(String message) {
        if (!isUIAlive()) return;
        Dialogs.showAlert(mContext, getString(R.string.error), message,getString(R.string.sign_up), null, new OnClickAlertListener() {
            @Override
            public void onClickOk() {
                IntentHelper.openRegister(requireActivity());
            }
            @Override
            public void onClickCancel() {}
        });
    }

    @Override
    public void onSocialFail(String errorMessage) {
        AuthManager.logout(mContext);
        // requireActivity throws once the fragment is detached, and this callback can come late,
        // so the toast is attempted and any failure ignored.
        try {
            Methods.showFailToast(requireActivity(), errorMessage);
        } catch (Exception ignored) {}
    }


    @Override
    public String getTitle() {
        // The screen shows no title text.
        return "";
    }
}
