package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Number of ratings (total), their average (total_rate) and the ratings themselves (items).
 */
public class RatingsData {

    @SerializedName("total")
    private int total;

    @SerializedName("total_rate")
    private float totalRate;

    @SerializedName("items")
    private List<RatingItem> ratingItems;

    public int getTotal() {
        return total;
    }

    public float getTotalRate() {
        return totalRate;
    }

    public List<RatingItem> getRatingItems() {
        return ratingItems;
    }
}
