package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Reading progress of one chapter, keyed as the addToContinueReading form: cid, sid, page,
 * page_percentage (a fraction, 0-1), plus the dates created_at and updated_at.
 */
public class ContinueReadingItem {

    @SerializedName("cid")
    private int chapterId;

    @SerializedName("sid")
    private int seriesId;

    @SerializedName("page")
    private int page;

    @SerializedName("page_percentage")
    private double pagePercentage;

    @SerializedName("created_at")
    private String createdDate;

    @SerializedName("updated_at")
    private String updatedDate;

    public int getChapterId() {
        return chapterId;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getPage() {
        return page;
    }

    public double getPagePercentage() {
        return pagePercentage;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }
}
