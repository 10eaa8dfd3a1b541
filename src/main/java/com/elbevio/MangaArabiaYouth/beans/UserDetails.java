/*
 * Gson fills the four fields from the user object of the sign-in or sign-up answer; a missing key
 * leaves its field null, id included, since it is an Integer, not an int.
 */
package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user. id is boxed: callers call toString() on it.
 */
public class UserDetails {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("profile_url")
    private String profileUrl;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
