package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;

/**
 * A series' parental notice; name may hold HTML.
 */
public class FieldParentalNotice {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
