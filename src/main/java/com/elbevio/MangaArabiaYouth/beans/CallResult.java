package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the user actions, its status nested under the JSON key message:
 * {"message":{"code":1,"message":"..."}}.
 */
public class CallResult {

    @SerializedName("message")
    private Message message;

    public Message getMessage() {
        return message;
    }
}
