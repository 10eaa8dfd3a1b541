/*
 * Collects sign-up details, a profile picture and an optional country and gender, checks them, and
 * posts them as a multipart form to the registration endpoint. setupViews wires the custom fields
 * and buttons and loads the country list from a raw JSON resource. The image picker dialog calls
 * back into onClick, and its choices return through onActivityResult or OnChooseAvatar, both of
 * which set imagePath. signUp validates the input and builds the body, then doRegisterRequest
 * sends it and, on success, stores the token and user before closing. The isDeepLink flag, read
 * from the launching intent, decides whether leaving this screen also starts another activity.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.jaredrummler.android.device.DeviceName;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.AvatarImage;
import com.elbevio.MangaArabiaYouth.beans.Country;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.LoginResult;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.databinding.ActivityRegisterBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnChooseAvatarListener;
import com.elbevio.MangaArabiaYouth.listeners.OnClickAlertListener;
import com.elbevio.MangaArabiaYouth.listeners.OpenCountryDropDownListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FirebaseAnalyticsManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.social.FacebookManager;
import com.elbevio.MangaArabiaYouth.social.GoogleSignInManager;
import com.elbevio.MangaArabiaYouth.ui.fragments.ChooseAvatarDialogFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.ImagePickerDialogFragment;
import com.elbevio.MangaArabiaYouth.utils.Dialogs;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Serves as the click target for the image picker dialog, the avatar chooser and the country and
 * gender fields, so every picker result comes back to this instance.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, OnChooseAvatarListener, OpenCountryDropDownListener {
    //region variables
    CustomButton btnSignIn;
    CustomEditText editTextGender;
    CustomEditText editTextEmail;
    CustomEditText editTextPassword;
    CustomEditText editTextCountry;
    CustomEditText editTextFirstName;
    CustomEditText editTextLastName;
    AppCompatImageView imgProfile;
    CardView cardImgHolder;
    private AlertDialog gendersDialog;
    private AlertDialog regionsDialog;
    /**
     * Set only by a tap in the regions dialog; while it is null no country part is sent.
     */
    private Country selectedCountry;
    /**
     * Holds either a file path from the image picker or an asset path of a chosen avatar; while it
     * is null, signUp stops with a toast.
     */
    private String imagePath = null;
    private String[] genders;
    /**
     * Comes from the open_deep_link extra; when true, leaving this screen starts
     * LandingSignInActivity, or MainActivity after a successful sign-up or a 996 result.
     */
    private Boolean isDeepLink = false;
    /**
     * Starts empty and stays empty if the raw resource can't be read, in which case
     * openCountryDialog shows no country dialog.
     */
    private ArrayList<Country> regionsArrayList = new ArrayList<>();
    private Context mContext;
    /**
     * MIME types allowed for gallery picks; camera picks are not filtered by this list.
     */
    private final String[] types = {"image/png", "image/jpg", "image/jpeg"};
    //endregion

    AppCompatTextView btnLogin;
    private ActivityRegisterBinding activityRegisterBinding;
    /**
     * Kept so closeImagePickerDialog can dismiss the open picker after a choice; it is null once
     * that dialog has been closed through this field.
     */
    private ImagePickerDialogFragment imagePickerDialogFragment;

    //region Overridden methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckOrientation();
    }

    @Override
    protected void initView() {
        this.activityRegisterBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        View view = this.activityRegisterBinding.getRoot();
        // Context of the inflated view, used later for inflating and showing dialogs and for
        // storing auth data.
        this.mContext = view.getContext();
        setContentView(view);

        setupViews();
    }

    @Override
    protected void setupViews() {
        btnLogin = activityRegisterBinding.btnLogin;
        btnSignIn = activityRegisterBinding.btnSignIn;
        cardImgHolder = activityRegisterBinding.cardImgHolder;
        editTextCountry = activityRegisterBinding.etCountry;
        editTextFirstName = activityRegisterBinding.etFname;
        editTextLastName = activityRegisterBinding.etLname;
        editTextEmail = activityRegisterBinding.etMail;
        editTextPassword = activityRegisterBinding.etPass;
        editTextGender = activityRegisterBinding.etGender;
        imgProfile = activityRegisterBinding.imgProfile;

        Bundle args = getIntent().getExtras();
        // A missing extras bundle or a missing key leaves isDeepLink false.
        if (args != null) {
            if (args.containsKey("open_deep_link")) {
                this.isDeepLink = args.getBoolean("open_deep_link", false);
            }
        }

        // Both fields report taps through openCountryDialog, which tells them apart by view id.
        this.editTextCountry.setListener(this);
        this.editTextGender.setListener(this);

        this.btnLogin.setText(Methods.getLoginSpannableString(this));
        // btnSignIn submits the registration; btnLogin, below, leaves for the sign-in flow
        // instead.
        this.btnSignIn.setOnClickListener(view -> signUp());

        this.btnLogin.setOnClickListener(v -> openSignIn());

        //------img picker--------------
        this.cardImgHolder.setOnClickListener(view -> openImagePicker());

        this.activityRegisterBinding.closeBtn.setOnClickListener(view -> onBackPressed());

        // The gender dialog indexes into this same array, so its order matches the list that is
        // shown.
        genders = getResources().getStringArray(R.array.gender_list);

        //---------------------- get Regions List.
        JSONArray regionsArray = Methods.readRawJsonArray(R.raw.countries, "countries", mContext);
        if (regionsArray != null) {
            // A new list replaces the old one, so running setupViews again does not append
            // duplicate countries.
            regionsArrayList = new ArrayList<>();
            for (int i = 0, count = regionsArray.length(); i < count; i++) {
                JSONObject regionObj = regionsArray.optJSONObject(i);
                Country new_country = new Country();
                new_country.parseJson(regionObj);
                regionsArrayList.add(new_country);
            }
        }

    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including returns from the pickers, so the
        // screen view can be reported more than once per visit.
        sendAnalytics("android/تسجيل-حساب");
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Set 'back' button click.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; in deep-link mode the sign-in landing screen is then
        // started with FIRST_LOGIN set, and the slide-out animation applies to the screen that is
        // closing.
        super.onBackPressed();
        if (isDeepLink) {
            Intent intent = new Intent(this, LandingSignInActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("FIRST_LOGIN", true);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    @Override
    public void onClick(View view) {
        // Handles the three options from ImagePickerDialogFragment. Gallery and camera picks
        // return to onActivityResult with request code 978, while the avatar option opens a second
        // dialog; the picker dialog is closed after each choice.
        if (view.getId() == R.id.tx_choose_pic) {
            // Gallery picks are cropped, compressed with a limit of 1024, capped at 1080×1080
            // pixels and limited to the types list.
            ImagePicker.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .galleryOnly()
                    .galleryMimeTypes(types)
                    .start(978);
            closeImagePickerDialog();
        } else if (view.getId() == R.id.tx_take_pic) {
            ImagePicker.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .cameraOnly()
                    .start(978);
            closeImagePickerDialog();
        } else if (view.getId() == R.id.tx_choose_avatar) {
            openAvatarPicker();
            closeImagePickerDialog();
        }
    }

    @Override
    public void openCountryDialog(int viewId) {
        if (viewId == R.id.et_country) {
            // If the country list failed to load, tapping the country field does nothing.
            if (regionsArrayList != null && regionsArrayList.size() != 0)
                regionsDialog = getRegionsDialog();
        } else if (viewId == R.id.et_gender) {
            gendersDialog = getGenderDialog();
        }
    }
    //endregion

    //region private methods
    private void openImagePicker() {
        // A new fragment is created each time, and its option taps reach onClick through
        // setListener(this).
        imagePickerDialogFragment = ImagePickerDialogFragment.newInstance();
        imagePickerDialogFragment.setListener(this);
        imagePickerDialogFragment.show(getSupportFragmentManager(), ImagePickerDialogFragment.TAG);
        imagePickerDialogFragment.setCancelable(true);
    }

    private void openAvatarPicker() {
        // The chosen avatar comes back through OnChooseAvatar.
        ChooseAvatarDialogFragment chooseAvatarDialogFragment = ChooseAvatarDialogFragment.newInstance();
        chooseAvatarDialogFragment.setListener(this);
        chooseAvatarDialogFragment.show(getSupportFragmentManager(), ChooseAvatarDialogFragment.TAG);
        chooseAvatarDialogFragment.setCancelable(true);
    }

    private void openSignIn() {
        // In deep-link mode the sign-in landing screen is started before this one finishes;
        // otherwise finishing returns to the activity that launched this one.
        if (isDeepLink) {
            Intent intent = new Intent(this, LandingSignInActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("FIRST_LOGIN", true);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    private void closeImagePickerDialog() {
        if (imagePickerDialogFragment != null) {
            imagePickerDialogFragment.dismiss();
            imagePickerDialogFragment = null;
        }
    }

    private void signUp() {
        // get String text.
        final String firstName = editTextFirstName.getText().trim();
        final String lastName = editTextLastName.getText().trim();
        final String email = editTextEmail.getText().trim();
        final String password = editTextPassword.getText().trim();
        final String gender = editTextGender.getText().trim();

        // Every check runs even after an earlier one fails, so all invalid fields show their
        // errors together, and fields that now pass have their old error cleared.
        boolean flag = true;

        // validate user entry
        if (imagePath == null) {
            Methods.showFailToast(this, getString(R.string.choose_profile_image));
            flag = false;
        }
        // validate user entry
        if (firstName.isEmpty()) {
            editTextFirstName.setError(getString(R.string.error_field_is_required));
            flag = false;
        } else {
            editTextFirstName.setError(null);
        }
        // validate user entry
        if (lastName.isEmpty()) {
            editTextLastName.setError(getString(R.string.error_field_is_required));
            flag = false;
        } else {
            editTextLastName.setError(null);
        }
        // validate user entry
        if (!Methods.isEmailValid(email)) {
            editTextEmail.setError(getString(R.string.email_not_valid));
            flag = false;
        } else {
            editTextEmail.setError(null);
        }
        // validate user entry
        if (password.isEmpty()) {
            editTextPassword.setError(getString(R.string.password_empty));
            flag = false;
        } else {
            editTextPassword.setError(null);
        }

        if (flag) {
            // init device name.
            DeviceName.init(this);

            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            //Adding image part
            MultipartBody.Part multipartBody = Methods.getPart(mContext, imagePath);
            // getPart can return null for a path it can't turn into a part; the request is then
            // dropped with the same toast as a missing picture.
            if (multipartBody == null) {
                Methods.showFailToast(this, getString(R.string.choose_profile_image));
                return;
            }
            //Adding country part
            if (selectedCountry != null) {
                builder.addFormDataPart("country", selectedCountry.getRegion_id());
            }

            //Adding gender part
            if (!gender.isEmpty()) {
                builder.addFormDataPart("gender", gender);
            }


            //Adding other parts
            RequestBody requestBody = builder
                    .addPart(multipartBody)
                    .addFormDataPart("first_name", firstName)
                    .addFormDataPart("last_name", lastName)
                    .addFormDataPart("email", email)
                    .addFormDataPart("password", Methods.getMd5Hash(password))
                    .addFormDataPart("device_name", DeviceName.getDeviceName())
                    .addFormDataPart("registered_by", "android")
                    .build();

            // The email is passed separately so the Adjust event can carry it after a successful
            // response.
            doRegisterRequest(requestBody, email);
        }
    }

    private void doRegisterRequest(RequestBody requestBody, String eMail) {
        // Builds the call with the prepared body; nothing is sent until enqueue.
        final Call<LoginResult> loginCall = APIUtils.getService(Urls.HOME_URL_POST, requestBody).registerUser();

        // show loading dialog.
        showLoader();

        // send the register request.
        loginCall.enqueue(new HttpCallback<LoginResult>() {
            @Override
            public void onRequestSuccess(Call<LoginResult> call, LoginResult result) {
                // A response counts as a success only if it has both a user and a token; any other
                // body is sent to onRequestFail with the server's message, or with the
                // empty-response text when there is none.
                if (result != null && result.getUser() != null && result.getToken() != null) {
                    trackRegisterEventAdjust(eMail);
                    // dismiss dialog
                    hideLoader();

                    FirebaseAnalyticsManager.eventSignUp(FirebaseAnalyticsManager.AccountMethods.Email.toString());
                    //save token
                    String authToken = result.getToken().getTokenType() + " " + result.getToken().getAccessToken();
                    AuthManager.setAuthToken(mContext, authToken);

                    // save logged user data.
                    AuthManager.saveUser(mContext, result.getUser());

                    // flag that data needs refresh
                    SharedPreferencesManager.saveBoolean(mContext, "need_refresh", true);

                    // The launching activity receives RESULT_OK; in deep-link mode MainActivity is
                    // also started before this screen finishes.
                    setResult(RESULT_OK);
                    if (isDeepLink) {
                        Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                    overridePendingTransition(R.anim.no_change, R.anim.slide_out);
                } else {
                    if (result != null && result.getMessage() != null && result.getMessage().getMessage() != null) {
                        onRequestFail(call, result.getMessage().getMessage());
                    } else {
                        onRequestFail(call, getString(R.string.error_empty_response));
                    }
                }
            }

            @Override
            public void onRequestError(Call<LoginResult> call, String errorMsg) {
                // logout from social
                GoogleSignInManager.logout();
                FacebookManager.logout();

                // dismiss dialog
                hideLoader();

                try {
                    // errorMsg is parsed as JSON into ErrorResponseResult; an alert appears only
                    // when that gives a non-empty message, otherwise the error is only logged, and
                    // a parse exception falls back to the general error text.
                    Gson gson = new Gson();
                    ErrorResponseResult errorResponse = gson.fromJson(errorMsg, ErrorResponseResult.class);
                    if (errorResponse != null && errorResponse.getMessage() != null && !errorResponse.getMessage().isEmpty()) {
                        // alert error.
                        Dialogs.showAlert(mContext, getString(R.string.error), errorResponse.getMessage(),
                                getString(R.string.sign_up), null, new OnClickAlertListener() {
                                    @Override
                                    public void onClickOk() {

                                    }

                                    @Override
                                    public void onClickCancel() {

                                    }
                                });
                    }
                    LogUtils.print("error: " + errorResponse);
                } catch (Exception e) {
                    onError(getString(R.string.general_error));
                }
            }

            @Override
            public void onRequestFail(Call<LoginResult> call, String errorMsg) {
                // logout from social platform
                GoogleSignInManager.logout();
                FacebookManager.logout();

                // Clear any user login information
                AuthManager.logout(mContext);

                // dismiss dialog
                hideLoader();

                //show error
                onError(errorMsg);
            }


        });
    }

    private void trackRegisterEventAdjust(String eMail) {
        String ADJUST_REGISTER_EVENT_KEY = "YOUR_ADJUST_EVENT_TOKEN";
        // Sends an Adjust event whose Registration callback parameter carries the email.
        AdjustEvent adjustEvent = new AdjustEvent(ADJUST_REGISTER_EVENT_KEY);
        adjustEvent.addCallbackParameter("Registration", eMail);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled pick leaves imagePath and the preview
        // as they were.
        if (resultCode == RESULT_OK) {
            // A 996 result is passed on to this activity's caller with the same data, and the
            // screen then finishes, first starting MainActivity in deep-link mode.
            if (requestCode == 996) {
                setResult(RESULT_OK, data);
                if (isDeepLink) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
            if (requestCode == 978) {
                try {
                    // If data or its Uri is null, an exception is thrown here and the catch hides
                    // the preview.
                    this.imagePath = Methods.getPathFromUri(this, data.getData());
                    Uri uri = Uri.parse(data.getData().toString());
                    this.imgProfile.setImageURI(uri);
                    this.imgProfile.setVisibility(View.VISIBLE);
                    LogUtils.print("uri: " + uri);
                } catch (Exception e) {
                    this.imgProfile.setVisibility(View.GONE);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnChooseAvatar(Object avatar) {
        if (avatar instanceof AvatarImage) {
            AvatarImage avatarImage = (AvatarImage) avatar;
            try {
                // Avatar paths are asset paths; imagePath changes only after the asset opens, so
                // an IOException keeps the earlier picture and path.
                InputStream ims = this.getAssets().open(avatarImage.getAvatar_url());
                this.imagePath = avatarImage.getAvatar_url();

                Drawable d = Drawable.createFromStream(ims, null);
                ims.close();
                this.imgProfile.setImageDrawable(d);
                this.imgProfile.setVisibility(View.VISIBLE);
            } catch (IOException ex) {
            }
        }
    }

    private AlertDialog getRegionsDialog() {
        View dialog_layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_with_search, null);
        // The adapter is built on regionsArrayList itself, and ArrayAdapter filters each item by
        // its toString text.
        ArrayAdapter regionsAdapter = new ArrayAdapter<>(mContext, R.layout.list_item, regionsArrayList);
        ListView regionsListView = dialog_layout.findViewById(R.id.list_view);
        regionsListView.setAdapter(regionsAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        builder.setView(dialog_layout);
        builder.setTitle("");

        final EditText searchInput = dialog_layout.findViewById(R.id.editText_search);

        regionsListView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == -1) return;
            // The item is read from the adapter rather than the list index, because filtering
            // changes which country sits at each position.
            selectedCountry = ((Country) parent.getItemAtPosition(position));

            // hide keyboard
            Methods.hideSoftKeyboard(this, searchInput);

            editTextCountry.setText(selectedCountry.getName());
            regionsDialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        // The keyboard stays hidden when the dialog opens and appears only once the search box is
        // tapped.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background_inset);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke; ArrayAdapter's filter runs in the background and
                // refreshes the list when it finishes.
                regionsAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        dialog.show();

        // Resized after show so that the regions dialog fills the screen in both directions.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    private AlertDialog getGenderDialog() {
        View dialog_layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_with_search, null);
        ArrayAdapter genderAdapter = new ArrayAdapter<>(mContext, R.layout.list_item, genders);
        ListView genderListView = dialog_layout.findViewById(R.id.list_view);
        AppCompatTextView txTitle = dialog_layout.findViewById(R.id.tx_title);
        genderListView.setAdapter(genderAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        builder.setView(dialog_layout);
        txTitle.setText(mContext.getString(R.string.choose_gender));
        txTitle.setVisibility(View.VISIBLE);
        final EditText searchInput = dialog_layout.findViewById(R.id.editText_search);
        // With search hidden, the list is never filtered, so position indexes genders directly in
        // the click handler.
        searchInput.setVisibility(View.GONE);

        genderListView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == -1) return;
            editTextGender.setText(genders[position]);
            gendersDialog.dismiss();
        });

        final AlertDialog dialog = builder.create();
        // The gender dialog has no text input, so the window is left unchanged when a keyboard
        // appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background_inset);
        dialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height wraps the short list, unlike the full-screen regions dialog.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }
    //endregion
}
