package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Status of an answer: code 1 means success, message is the server's text. code is boxed, so it
 * is null when the key is absent; comparing it with == then throws.
 */
public class Message {

    @SerializedName("code")
    private Integer code;

    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
