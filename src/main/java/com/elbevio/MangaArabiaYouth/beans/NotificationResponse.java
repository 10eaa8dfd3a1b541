package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token service: the id of this device's token row.
 */
public class NotificationResponse {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
