/*
 * Carries the notification ids to mark as read and the user's id; Gson writes the two final fields
 * under their SerializedName keys, and nothing here reads them back.
 */
package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON body marking notifications as read: {"notification_ids":[12],"user_id":34}.
 */
public class UpdateNotificationPayload {

    @SerializedName("notification_ids")
    private final List<Integer> notificationIds;

    @SerializedName("user_id")
    private final int userId;

    public UpdateNotificationPayload(List<Integer> notificationIds, int userId) {
        this.notificationIds = notificationIds;
        this.userId = userId;
    }
}
