/*
 * A screen where the user enters the old password, the new one and a confirmation, and sends a
 * change request. The button runs changePassword, which trims the inputs and marks each empty or
 * mismatched field. Only when all three pass does it build a multipart form with the MD5 hashes of
 * the old and new passwords. doChangePasswordRequest then shows the loader and sends the call
 * asynchronously. A reply with code 1 shows success and finishes the host activity; any other
 * reply shows the server's message or a generic error.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaredrummler.android.device.DeviceName;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.CallResult;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.databinding.FragmentChangePasswordBinding;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ChangePasswordFragment extends BaseFragment {

	CustomEditText editTextOldPass,editTextNewPass,editTextNewPassConf;
	FragmentChangePasswordBinding fragmentChangePasswordBinding;
	private Context mContext;
	private String oldPass, newPass;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState
	) {
		fragmentChangePasswordBinding = FragmentChangePasswordBinding.inflate(inflater, container, false);
		View view = fragmentChangePasswordBinding.getRoot();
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
		editTextOldPass=fragmentChangePasswordBinding.etOldPass;
		editTextNewPass=fragmentChangePasswordBinding.etNewPass;
		editTextNewPassConf=fragmentChangePasswordBinding.etNewPassConf;

		fragmentChangePasswordBinding.btnSignIn.setOnClickListener(view -> changePassword());
	}

	@Override
	public void onResume() {
		// Reports a screen view to analytics each time the fragment resumes.
		sendAnalytics("android/\u062a\u063a\u064a\u064a\u0631-\u0643\u0644\u0645\u0629-\u0627\u0644\u0645\u0631\u0648\u0631");
		super.onResume();
	}

	@Override
	public void onDestroy() {
		hideLoader();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	private void changePassword() {

		// Inputs are trimmed, so a value of only spaces counts as empty.
		oldPass = editTextOldPass.getText().trim();
		newPass = editTextNewPass.getText().trim();
		final String confPass = editTextNewPassConf.getText().trim();

		// All three fields are checked instead of stopping at the first failure, so every bad
		// field shows its error at once. Valid fields have their old errors cleared.
		boolean formDone = true;

		if (oldPass.isEmpty()) {
			editTextOldPass.setError(getString(R.string.error_field_is_required));
			formDone = false;
		} else {
			editTextOldPass.setError(null);
		}

		if (newPass.isEmpty()) {
			editTextNewPass.setError(getString(R.string.error_field_is_required));
			formDone = false;
		} else {
			editTextNewPass.setError(null);
		}

		if (confPass.isEmpty()) {
			editTextNewPassConf.setError(getString(R.string.pass_must_confirmed));
			formDone = false;
		} else if (!newPass.isEmpty() && !confPass.equals(newPass)) {
			editTextNewPassConf.setError(getString(R.string.password_not_match));
			formDone = false;
		} else {
			editTextNewPassConf.setError(null);
		}


		if (formDone) {
			Methods.hideSoftKeyboard(requireActivity(),null);
			DeviceName.init(mContext);
			// Both passwords are sent as MD5 hashes in multipart form fields. requireNonNull
			// throws if a hash comes back null.
			RequestBody formBody = new MultipartBody.Builder()
					.setType(MultipartBody.FORM)
					.addFormDataPart("oldPassword", Objects.requireNonNull(Methods.getMd5Hash(oldPass)))
					.addFormDataPart("newPassword", Objects.requireNonNull(Methods.getMd5Hash(newPass)))
					.build();
			doChangePasswordRequest(formBody);
		}
	}

	private void doChangePasswordRequest(RequestBody formBody) {

		// Builds the service for HOME_URL_POST with the form body and obtains the updatePass call.
		Call<CallResult> changePasswordCall = APIUtils.getService(Urls.HOME_URL_POST, formBody).updatePass();
		showLoader();
		changePasswordCall.enqueue(new HttpCallback<CallResult>() {
			@Override
			public void onRequestSuccess(Call<CallResult> call, CallResult callResult
			) {
				// Replies that arrive after the fragment is detached are ignored.
				if (!isUIAlive()) return;
				// Only a message code of 1 counts as success. The loader is hidden before the host
				// activity is finished.
				if (callResult != null && callResult.getMessage() != null && callResult.getMessage().getCode() == 1) {
					hideLoader();
					onSuccess(getString(R.string.password_changed));
					requireActivity().finish();
				} else if (callResult != null && callResult.getMessage() != null && callResult.getMessage().getMessage() != null) {
					onRequestFail(call, callResult.getMessage().getMessage());
				} else {
					onRequestFail(call, getString(R.string.error_empty_response));
				}
			}

			@Override
			public void onRequestError(Call<CallResult> call, String error) {
				hideLoader();
				onError(error);
			}

			@Override
			public void onRequestFail(Call<CallResult> call, String error) {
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
