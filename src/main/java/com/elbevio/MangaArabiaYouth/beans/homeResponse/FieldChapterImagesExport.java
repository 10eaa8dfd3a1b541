package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One page image of a chapter. title is the image's file name, appended to the chapter images
 * base URL.
 */
public class FieldChapterImagesExport {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
