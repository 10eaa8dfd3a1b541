package com.elbevio.MangaArabiaYouth.conn;

import com.elbevio.MangaArabiaYouth.beans.GetNotificationResponse;
import com.elbevio.MangaArabiaYouth.beans.UpdateNotificationPayload;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The notification calls, relative to the base URL handed to APIUtils.getNotificationService.
 */
public interface NotificationService {

    /**
     * The form (limit, offset, user_id or fcm_token) goes to APIUtils with the base URL.
     */
    @POST("getUserNotifications")
    Call<GetNotificationResponse> getUserNotifications();

    /**
     * Sent as JSON; APIUtils keeps this body when it is handed no form.
     */
    @POST("updateNotification")
    Call<ResponseBody> updateNotification(@Body UpdateNotificationPayload payload);
}
