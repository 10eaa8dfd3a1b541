package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of sign-in, sign-up and forgotten password: a nested status under message, and after a
 * sign-in or sign-up the user and the token under user and token.
 */
public class LoginResult {

    @SerializedName("message")
    private Message message;

    @SerializedName("user")
    private UserDetails user;

    @SerializedName("token")
    private Token token;

    public Message getMessage() {
        return message;
    }

    public UserDetails getUser() {
        return user;
    }

    public Token getToken() {
        return token;
    }

    /**
     * Callers store token_type + " " + access_token, e.g. "Bearer abc".
     */
    public static class Token {

        @SerializedName("token_type")
        private String tokenType;

        @SerializedName("access_token")
        private String accessToken;

        public String getTokenType() {
            return tokenType;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
