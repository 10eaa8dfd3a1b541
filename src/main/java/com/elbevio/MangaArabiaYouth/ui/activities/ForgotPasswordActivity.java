/*
 * Lets a user ask for a password-reset email: the typed address is checked, posted as a multipart
 * form field named "email" to the forgotPass endpoint, and the outcome is shown in a dialog.
 * Control runs from the sign-in button through forgotPass, which validates, to doRequest, which
 * shows the loader and enqueues the call; every callback path hides the loader again. Failure
 * dialogs offer a sign-up button that opens registration, while confirming the success dialog
 * finishes the screen. A successful result for request code 996 is handed back to the caller.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.jaredrummler.android.device.DeviceName;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.LoginResult;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.databinding.ActivityForgotPasswordBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnClickAlertListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.utils.Dialogs;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ForgotPasswordActivity extends BaseActivity {

    ActivityForgotPasswordBinding activityForgotPasswordBinding;

    private Context mContext;

    AppCompatTextView btnRegister;

    CustomButton  btnSignIn;

    CustomEditText editTextEmail;

    /**
     * Holds the last trimmed address; it is overwritten on each submit attempt.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckOrientation();
    }

    @Override
    protected void initView() {
        // The context is taken from the binding root and used later by the network callbacks to
        // build dialogs and strings.
        activityForgotPasswordBinding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        mContext = activityForgotPasswordBinding.getRoot().getContext();

        setContentView(activityForgotPasswordBinding.getRoot());
        // setupViews reads views from the binding, so it must run only after the binding is
        // inflated and set as content.
        setupViews();

    }

    @Override
    protected void setupViews() {

        btnRegister = activityForgotPasswordBinding.btnRegister;
        btnSignIn = activityForgotPasswordBinding.btnSignIn;
        editTextEmail=activityForgotPasswordBinding.etMail;


        activityForgotPasswordBinding.closeBtn.setOnClickListener(view -> onBackPressed());


        // The register label gets its styled text from Methods before its click listener is
        // attached.
        btnRegister.setText(Methods.getRegisterSpannableString(this));

        btnSignIn.setOnClickListener(view -> {
            forgotPass();

        });

        btnRegister.setOnClickListener(view -> {
            register();

        });


    }

    @Override
    protected void onResume() {
        // The screen path is sent on every resume, so returning from registration counts again.
        sendAnalytics("android/نسيت-كلمة-المرور");
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // The toolbar home button goes through onBackPressed, so it gets the same slide-out
        // transition as the system back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after super.onBackPressed so it replaces the default exit
        // animation.
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    private void register() {
        IntentHelper.openRegister(this);
    }

    private void forgotPass() {
        // The email check is the only thing that can clear this flag.
        boolean isValid = true;
        // Trimming first means leading or trailing spaces do not make an otherwise valid address
        // fail.
        email = editTextEmail.getText().trim();


        if (!Methods.isEmailValid(email)) {
            editTextEmail.setError(getString(R.string.email_not_valid));
            isValid = false;

        } else {
            // Clearing the error removes a message left over from an earlier failed attempt.
            editTextEmail.setError(null);

        }

        if (isValid) {
            Methods.hideSoftKeyboard(this, editTextEmail);
            DeviceName.init(this);

            // Invalid input never reaches here, so no request is sent until the address passes
            // Methods.isEmailValid.
            doRequest(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("email", email)
                    .build());
        }

    }


    private void doRequest(RequestBody requestBody) {
        // The call is built before the loader appears, and the loader stays up until one of the
        // callbacks hides it.
        final Call<LoginResult> call = APIUtils.getService(Urls.HOME_URL_POST,requestBody).forgotPass();
        showLoader();
        call.enqueue(new HttpCallback<LoginResult>() {
            @Override
            public void onRequestSuccess(Call<LoginResult> call, LoginResult result) {
                // Each part is null-checked before the Integer code is unboxed for the comparison;
                // only a code of 1 counts as success.
                if (result != null && result.getMessage() != null && result.getMessage().getCode() != null
                        && result.getMessage().getCode() == 1) {

                    hideLoader();

                    // Confirming the dialog finishes this screen, and cancelling leaves the user
                    // here.
                    Dialogs.showAlertForgotPass(mContext, mContext.getString(R.string.msg_sent_to_mail), mContext.getString(R.string.with_link), mContext.getString(R.string.back_to_login), "", false, new OnClickAlertListener() {
                        @Override
                        public void onClickOk() {
                            finish();
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
                } else if (result != null && result.getMessage() != null && result.getMessage().getMessage() != null) {
                    // A non-success result that carries a server message is routed through
                    // onRequestFail so that message is shown with the sign-up option.
                    onRequestFail(call, result.getMessage().getMessage());
                } else {
                    // A result with no usable message falls back to the empty-response text.
                    onRequestFail(call, getString(R.string.error_empty_response));

                }
            }

            @Override
            public void onRequestError(Call<LoginResult> call, String errorBody) {
                // Both failure callbacks call AuthManager.logout before hiding the loader.
                AuthManager.logout(mContext);
                hideLoader();
                try {
                    // A body that does not parse, or carries no message, shows the general error.
                    ErrorResponseResult result = (new Gson()).fromJson(errorBody, ErrorResponseResult.class);
                    if (result != null && result.getMessage() != null && !result.getMessage().isEmpty()) {
                        Dialogs.showAlert(mContext, getString(R.string.error), result.getMessage(), getString(R.string.sign_up), null, new OnClickAlertListener() {
                            @Override
                            public void onClickOk() {
                                register();
                            }

                            @Override
                            public void onClickCancel() {
                            }
                        });
                    } else {
                        onError(getString(R.string.general_error));
                    }
                    // The parsed result is logged after the dialog choice, and a null parse is
                    // printed as well.
                    LogUtils.print("error: " + result);
                } catch (Exception e) {
                    // A malformed error body that makes Gson throw ends up here and shows the
                    // general error.
                    onError(getString(R.string.general_error));
                }
            }

            @Override
            public void onRequestFail(Call<LoginResult> call, String message) {
                AuthManager.logout(mContext);
                hideLoader();

                Dialogs.showAlert(mContext, getString(R.string.error), message, getString(R.string.sign_up), null, new OnClickAlertListener() {
                    @Override
                    public void onClickOk() {
                        register();
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 996 is forwarded with its data, after which this
        // screen closes.
        if (resultCode == RESULT_OK && requestCode == 996) {
            setResult(RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
