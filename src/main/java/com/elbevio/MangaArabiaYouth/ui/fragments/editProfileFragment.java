package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.AvatarImage;
import com.elbevio.MangaArabiaYouth.beans.Country;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.LoginResult;
import com.elbevio.MangaArabiaYouth.beans.UserDetails;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.databinding.FragmentEditProfileBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnChooseAvatarListener;
import com.elbevio.MangaArabiaYouth.listeners.OpenCountryDropDownListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.json.JSONArray;

import retrofit2.Call;

/**
 * Account settings, first tab: the signed-in user's name and e-mail in the form, the picture
 * chosen as on sign-up (ImagePickerDialogFragment: gallery, camera or avatar), country and gender
 * from drop-downs. Saving posts the form to the user service (updateProfile); the answer's user
 * replaces the stored one and the screen closes with RESULT_OK so the drawer refreshes.
 */
public class editProfileFragment extends BaseFragment implements View.OnClickListener,
		OnChooseAvatarListener, OpenCountryDropDownListener {

	FragmentEditProfileBinding fragmentEditProfileBinding;
	private Context mContext;
	private ImagePickerDialogFragment imagePickerDialogFragment;
	/**
	 * A file path or a bundled avatar's asset path, as Methods.getPart takes it; null keeps the
	 * current picture.
	 */
	private String imagePath = null;
	private Country selectedCountry;
	private final ArrayList<Country> regionsArrayList = new ArrayList<>();
	private String[] genders;

	// Registered with the fragment, so the results come back here rather than to the activity.
	private final ActivityResultLauncher<String> galleryLauncher =
			registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicturePicked);
	private final ActivityResultLauncher<Void> cameraLauncher =
			registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onPictureTaken);

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState
	) {
		fragmentEditProfileBinding = FragmentEditProfileBinding.inflate(inflater, container, false);
		View view = fragmentEditProfileBinding.getRoot();
		mContext = view.getContext();
		return view;
	}

	@Override
	public void onViewCreated(
			@NonNull View view,
			@Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupViews();
	}

	private void setupViews() {
		fragmentEditProfileBinding.etCountry.setListener(this);
		fragmentEditProfileBinding.etGender.setListener(this);
		fragmentEditProfileBinding.cardImgHolder.setOnClickListener(view -> openImagePicker());
		fragmentEditProfileBinding.cardCamera.setOnClickListener(view -> openImagePicker());
		fragmentEditProfileBinding.btnSignIn.setOnClickListener(view -> save());

		genders = getResources().getStringArray(R.array.gender_list);
		JSONArray regionsArray = Methods.readRawJsonArray(R.raw.countries, "countries", mContext);
		if (regionsArray != null) {
			for (int i = 0; i < regionsArray.length(); i++) {
				Country country = new Country();
				country.parseJson(regionsArray.optJSONObject(i));
				regionsArrayList.add(country);
			}
		}

		// The stored user has one name: its first word fills the first name, the rest the last.
		UserDetails user = AuthManager.getUser(mContext);
		if (user != null) {
			String name = user.getName() == null ? "" : user.getName().trim();
			int space = name.indexOf(' ');
			fragmentEditProfileBinding.etFname.setText(space < 0 ? name : name.substring(0, space));
			fragmentEditProfileBinding.etLname.setText(space < 0 ? "" : name.substring(space + 1).trim());
			if (user.getEmail() != null)
				fragmentEditProfileBinding.etMail.setText(user.getEmail());
			if (user.getProfileUrl() != null)
				Methods.loadImage(user.getProfileUrl())
						.placeholder(R.drawable.default_img)
						.error(R.drawable.default_img)
						.into(fragmentEditProfileBinding.imgProfile);
		}
	}

	@Override
	public void onDestroy() {
		hideLoader();
		super.onDestroy();
	}

	private void openImagePicker() {
		imagePickerDialogFragment = ImagePickerDialogFragment.newInstance();
		imagePickerDialogFragment.setListener(this);
		imagePickerDialogFragment.show(getChildFragmentManager(), ImagePickerDialogFragment.TAG);
		imagePickerDialogFragment.setCancelable(true);
	}

	private void closeImagePickerDialog() {
		if (imagePickerDialogFragment != null) {
			imagePickerDialogFragment.dismiss();
			imagePickerDialogFragment = null;
		}
	}

	/**
	 * The picker sheet's rows, told apart by id as RegisterActivity does.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.tx_choose_pic) {
			galleryLauncher.launch("image/*");
		} else if (view.getId() == R.id.tx_take_pic) {
			cameraLauncher.launch(null);
		} else if (view.getId() == R.id.tx_choose_avatar) {
			ChooseAvatarDialogFragment chooseAvatarDialogFragment = ChooseAvatarDialogFragment.newInstance();
			chooseAvatarDialogFragment.setListener(this);
			chooseAvatarDialogFragment.show(getChildFragmentManager(), ChooseAvatarDialogFragment.TAG);
			chooseAvatarDialogFragment.setCancelable(true);
		}
		closeImagePickerDialog();
	}

	private void onPicturePicked(Uri uri) {
		if (uri == null || !isUIAlive()) return;
		String path = Methods.getPathFromUri(mContext, uri);
		if (path == null) return;
		imagePath = path;
		fragmentEditProfileBinding.imgProfile.setImageURI(uri);
		fragmentEditProfileBinding.imgProfile.setVisibility(View.VISIBLE);
	}

	/**
	 * The camera hands back a preview bitmap; it is written to the cache dir so it can be sent as
	 * a file like a picked picture.
	 */
	private void onPictureTaken(Bitmap bitmap) {
		if (bitmap == null || !isUIAlive()) return;
		File file = new File(mContext.getCacheDir(), "profile_camera.jpg");
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			onError(getString(R.string.choose_profile_image));
			return;
		}
		imagePath = file.getAbsolutePath();
		fragmentEditProfileBinding.imgProfile.setImageBitmap(bitmap);
		fragmentEditProfileBinding.imgProfile.setVisibility(View.VISIBLE);
	}

	@Override
	public void OnChooseAvatar(Object avatar) {
		if (!(avatar instanceof AvatarImage) || !isUIAlive()) return;
		AvatarImage avatarImage = (AvatarImage) avatar;
		try (InputStream ims = mContext.getAssets().open(avatarImage.getAvatar_url())) {
			fragmentEditProfileBinding.imgProfile.setImageDrawable(Drawable.createFromStream(ims, null));
			fragmentEditProfileBinding.imgProfile.setVisibility(View.VISIBLE);
			imagePath = avatarImage.getAvatar_url();
		} catch (IOException ignored) {
		}
	}

	@Override
	public void openCountryDialog(int viewId) {
		if (viewId == R.id.et_country) {
			if (regionsArrayList.isEmpty()) return;
			new AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
					.setItems(Country.getRegionNames(regionsArrayList), (dialog, which) -> {
						selectedCountry = regionsArrayList.get(which);
						fragmentEditProfileBinding.etCountry.setText(selectedCountry.getName());
					})
					.show();
		} else if (viewId == R.id.et_gender) {
			new AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
					.setTitle(R.string.choose_gender)
					.setItems(genders, (dialog, which) -> fragmentEditProfileBinding.etGender.setText(genders[which]))
					.show();
		}
	}

	private void save() {
		final String firstName = fragmentEditProfileBinding.etFname.getText().trim();
		final String lastName = fragmentEditProfileBinding.etLname.getText().trim();
		final String email = fragmentEditProfileBinding.etMail.getText().trim();
		final String gender = fragmentEditProfileBinding.etGender.getText().trim();

		boolean formDone = true;
		if (firstName.isEmpty()) {
			fragmentEditProfileBinding.etFname.setError(getString(R.string.error_field_is_required));
			formDone = false;
		} else {
			fragmentEditProfileBinding.etFname.setError(null);
		}
		if (lastName.isEmpty()) {
			fragmentEditProfileBinding.etLname.setError(getString(R.string.error_field_is_required));
			formDone = false;
		} else {
			fragmentEditProfileBinding.etLname.setError(null);
		}
		if (!Methods.isEmailValid(email)) {
			fragmentEditProfileBinding.etMail.setError(getString(R.string.email_not_valid));
			formDone = false;
		} else {
			fragmentEditProfileBinding.etMail.setError(null);
		}
		if (!formDone) return;

		Methods.hideSoftKeyboard(requireActivity(), null);
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		// Only a newly chosen picture is sent; without one the server keeps the current one.
		if (imagePath != null) {
			MultipartBody.Part image = Methods.getPart(mContext, imagePath);
			if (image == null) {
				onError(getString(R.string.choose_profile_image));
				return;
			}
			builder.addPart(image);
		}
		if (selectedCountry != null)
			builder.addFormDataPart("country", selectedCountry.getRegion_id());
		if (!gender.isEmpty())
			builder.addFormDataPart("gender", gender);
		builder.addFormDataPart("first_name", firstName)
				.addFormDataPart("last_name", lastName)
				.addFormDataPart("email", email);

		doUpdateRequest(builder.build());
	}

	private void doUpdateRequest(MultipartBody formBody) {
		Call<LoginResult> updateCall = APIUtils.getService(Urls.HOME_URL_POST, formBody).updateProfile();
		showLoader();
		updateCall.enqueue(new HttpCallback<LoginResult>() {
			@Override
			public void onRequestSuccess(Call<LoginResult> call, LoginResult result) {
				if (result != null && result.getUser() != null) {
					// Stored even if the screen has gone meanwhile. MainActivity reloads the
					// drawer's name and picture on its next check.
					AuthManager.saveUser(mContext, result.getUser());
					SharedPreferencesManager.saveBoolean(mContext, "need_refresh", true);
					if (!isUIAlive()) return;
					hideLoader();
					onSuccess(mContext.getString(R.string.general_success));
					requireActivity().setResult(Activity.RESULT_OK);
					requireActivity().finish();
				} else if (result != null && result.getMessage() != null && result.getMessage().getMessage() != null) {
					onRequestFail(call, result.getMessage().getMessage());
				} else {
					onRequestFail(call, mContext.getString(R.string.error_empty_response));
				}
			}

			@Override
			public void onRequestError(Call<LoginResult> call, String error) {
				hideLoader();
				// The error body carries a message; when it cannot be read, the body itself is shown.
				String message = error;
				try {
					ErrorResponseResult errorResponse = new Gson().fromJson(error, ErrorResponseResult.class);
					if (errorResponse != null && errorResponse.getMessage() != null && !errorResponse.getMessage().isEmpty())
						message = errorResponse.getMessage();
				} catch (Exception ignored) {
				}
				onError(message);
			}

			@Override
			public void onRequestFail(Call<LoginResult> call, String error) {
				hideLoader();
				onError(error);
			}
		});
	}

	@Override
	public String getTitle() {
		return "";
	}
}
