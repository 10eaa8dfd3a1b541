package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A series' ratings under the JSON key data.
 */
public class RatingsResponse extends Message {

    @SerializedName("data")
    private RatingsData ratingsData;

    public RatingsData getRatingsData() {
        return ratingsData;
    }
}
