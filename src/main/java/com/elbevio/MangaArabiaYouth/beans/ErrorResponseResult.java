package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a non-2xx answer. message must be a JSON string; an object there makes Gson throw.
 */
public class ErrorResponseResult {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorResponseResult{message=" + message + "}";
    }
}
