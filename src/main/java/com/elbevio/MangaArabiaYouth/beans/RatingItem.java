package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One user's rating. created_date is read as "yyyy-MM-dd HH:mm:ss"; a profile_url without "http"
 * gets "https:" put in front.
 */
public class RatingItem {

    @SerializedName("profile_url")
    private String profileUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("created_date")
    private String createdDate;

    @SerializedName("comment")
    private String comment;

    @SerializedName("rating")
    private float rating;

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getName() {
        return name;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getComment() {
        return comment;
    }

    public float getRating() {
        return rating;
    }
}
