package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One video, with the same JSON keys as the video fields of ProductItemR. The title may hold HTML.
 */
public class Video {

    @SerializedName("title")
    private String title;

    @SerializedName("field_video_url_export")
    private String fieldVideoUrlExport;

    @SerializedName("field_video_image_export")
    private FieldVideoImageExport fieldVideoImageExport;

    public String getTitle() {
        return title;
    }

    public String getFieldVideoUrlExport() {
        return fieldVideoUrlExport;
    }

    public FieldVideoImageExport getFieldVideoImageExport() {
        return fieldVideoImageExport;
    }
}
