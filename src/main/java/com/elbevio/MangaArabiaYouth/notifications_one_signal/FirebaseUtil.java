/*
 * Registers this device's Firebase messaging token with a backend service and keeps related values
 * in shared preferences. getToken starts an asynchronous token fetch but returns whatever is
 * stored under "fcm_token" at the moment of the call, so a freshly fetched token only shows up on
 * a later call. saveToken posts the token, platform and device name as a multipart form and stores
 * the returned row id under "id". updateToken posts an id and a uid to a second endpoint of the
 * same service. getUserId supplies the signed-in user's id.
 */
package com.elbevio.MangaArabiaYouth.notifications_one_signal;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jaredrummler.android.device.DeviceName;
import com.elbevio.MangaArabiaYouth.beans.NotificationResponse;
import com.elbevio.MangaArabiaYouth.beans.UserDetails;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirebaseUtil {

    /**
     * Returns an empty string rather than null when AuthManager has no stored user.
     */
    public String getUserId(Context context) {

        UserDetails userDetails = AuthManager.getUser(context);
        if (userDetails != null)
            return userDetails.getId().toString();
        else
            return "";
    }

    /**
     * The listener below runs after this method has returned, so the value returned here is the
     * one saved by an earlier completion, or whatever SharedPreferencesManager gives for a missing
     * key on the very first call.
     */
    public String getToken(Context context) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed fetch leaves the previously saved token in place.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    // Get new FCM registration token
                    String token = task.getResult();
                    // save firebase token
                    SharedPreferencesManager.saveString(
                            context, "fcm_token", token);
                });
        return SharedPreferencesManager.getString(context, "fcm_token");
    }

    public void saveToken(Context context, String fcm_token) {
        // The call is queued asynchronously, so this method returns before the server answers.
        APIUtils.getService("https://service.example/api/ums/v1/",
                new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("platform", "ANDROID")
                        .addFormDataPart("fcm_token", fcm_token)
                        .addFormDataPart("device_name", DeviceName.getDeviceName())
                        .build())
                .saveFirebaseToken().enqueue(
                new Callback<NotificationResponse>() {
                    @Override
                    public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                        // Retrofit gives a null body for non-success responses, so only a
                        // successful reply stores the row id; otherwise any earlier id stays
                        // untouched.
                        if (response.body() != null) {
                            SharedPreferencesManager.saveInt(context, "id", response.body().getId());
                        }
                    }


                    @Override
                    public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    }
                }
        );
    }

    /**
     * Sends the two values as form fields; nothing from the reply is stored.
     */
    public void updateToken(String id, String uid) {
        APIUtils.getService("https://service.example/api/ums/v1/",
                new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("id", id)
                        .addFormDataPart("uid", uid)
                        .build())
                .updateFirebaseToken().enqueue(
                new Callback<NotificationResponse>() {
                    @Override
                    public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                        response.body();
                    }

                    @Override
                    public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    }
                }
        );
    }
}
