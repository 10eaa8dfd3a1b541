/*
 * Gson model of a series row as it appears in list responses such as SeriesResponse and
 * TopRatedResponse. It mixes fields bound to JSON keys with four unannotated local values:
 * pageNum, chapterID, readingPercent and in_favorite. Lists come in as FieldChaptersExport and
 * FieldGenreExport entries, and video data as one FieldVideoImageExport object. A key absent from
 * the response leaves object fields null and numeric ones at zero. Nothing is computed here, and
 * the getters and setters pass values through unchanged.
 */
package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;
import com.elbevio.MangaArabiaYouth.beans.FieldVideoImageExport;

import java.util.List;

public class ProductItemR {

    /**
     * An absent "nid" leaves 0, the same as an explicit zero.
     */
    @SerializedName("nid")
    private int nid;

    @SerializedName("view_node")
    private String viewNode;

    @SerializedName("title")
    private String title;

    @SerializedName("created_export")
    private String createdExport;

    /**
     * This key ends in "_1" and maps to one FieldGenreExport object, unlike ProductItemDetails,
     * where "field_authors_export" holds a list. An array under this key would make Gson fail with
     * a type mismatch.
     */
    @SerializedName("field_authors_export_1")
    private FieldGenreExport fieldAuthorsExport1;

    @SerializedName("field__title_art")
    private String fieldTitleArt;

    @SerializedName("field_collage_art")
    private String fieldCollageArt;

    @SerializedName("field_hero_art")
    private String fieldHeroArt;

    /**
     * Publishers arrive here as a plain string, while ProductItemDetails reads
     * "field_publishers_export" as an object, so the two types hold publisher data in different
     * shapes.
     */
    @SerializedName("field_publishers")
    private String fieldPublishers;

    /**
     * Kept as a string exactly as sent, or null when the key is absent. Any numeric use needs
     * parsing by the caller.
     */
    @SerializedName("field_srate")
    private String fieldSrate;

    @SerializedName("field_chapters_export")
    private List<FieldChaptersExport> fieldChaptersExport;

    @SerializedName("type")
    private String type;

    @SerializedName("field_genre_export")
    private List<FieldGenreExport> fieldGenreExport;

    @SerializedName("field_series_kind_export")
    private List<FieldGenreExport> fieldSeriesKindExport;

    @SerializedName("field_video_url_export")
    private String fieldVideoUrlExport;

    @SerializedName("field_video_image_export")
    private FieldVideoImageExport fieldVideoImageExport;


    private int pageNum;
    private int chapterID;
    private double readingPercent;

    /**
     * The false initializer holds after parsing because Gson builds the object through the
     * implicit no-argument constructor. A key "in_favorite" in the JSON would overwrite it.
     */
    private boolean in_favorite = false;

    public boolean isIn_favorite() {
        return in_favorite;
    }

    public void setIn_favorite(boolean in_favorite) {
        this.in_favorite = in_favorite;
    }

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public String getViewNode() {
        return viewNode;
    }

    public void setViewNode(String viewNode) {
        this.viewNode = viewNode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedExport() {
        return createdExport;
    }

    public void setCreatedExport(String createdExport) {
        this.createdExport = createdExport;
    }

    public FieldGenreExport getFieldAuthorsExport1() {
        return fieldAuthorsExport1;
    }

    public void setFieldAuthorsExport1(FieldGenreExport fieldAuthorsExport1) {
        this.fieldAuthorsExport1 = fieldAuthorsExport1;
    }

    public String getFieldTitleArt() {
        return fieldTitleArt;
    }

    public void setFieldTitleArt(String fieldTitleArt) {
        this.fieldTitleArt = fieldTitleArt;
    }

    public String getFieldCollageArt() {
        return fieldCollageArt;
    }

    public void setFieldCollageArt(String fieldCollageArt) {
        this.fieldCollageArt = fieldCollageArt;
    }

    public String getFieldHeroArt() {
        return fieldHeroArt;
    }

    public void setFieldHeroArt(String fieldHeroArt) {
        this.fieldHeroArt = fieldHeroArt;
    }

    public String getFieldPublishers() {
        return fieldPublishers;
    }

    public void setFieldPublishers(String fieldPublishers) {
        this.fieldPublishers = fieldPublishers;
    }

    public String getFieldSrate() {
        return fieldSrate;
    }

    public void setFieldSrate(String fieldSrate) {
        this.fieldSrate = fieldSrate;
    }

    public List<FieldChaptersExport> getFieldChaptersExport() {
        return fieldChaptersExport;
    }

    public void setFieldChaptersExport(List<FieldChaptersExport> fieldChaptersExport) {
        this.fieldChaptersExport = fieldChaptersExport;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FieldGenreExport> getFieldGenreExport() {
        return fieldGenreExport;
    }

    public void setFieldGenreExport(List<FieldGenreExport> fieldGenreExport) {
        this.fieldGenreExport = fieldGenreExport;
    }

    public List<FieldGenreExport> getFieldSeriesKindExport() {
        return fieldSeriesKindExport;
    }

    public void setFieldSeriesKindExport(List<FieldGenreExport> fieldSeriesKindExport) {
        this.fieldSeriesKindExport = fieldSeriesKindExport;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public double getReadingPercent() {
        return readingPercent;
    }

    public void setReadingPercent(double readingPercent) {
        this.readingPercent = readingPercent;
    }

    public int getChapterID() {
        return chapterID;
    }

    public void setChapterID(int chapterID) {
        this.chapterID = chapterID;
    }

    public String getFieldVideoUrlExport() {
        return fieldVideoUrlExport;
    }

    public void setFieldVideoUrlExport(String fieldVideoUrlExport) {
        this.fieldVideoUrlExport = fieldVideoUrlExport;
    }

    public FieldVideoImageExport getFieldVideoImageExport() {
        return fieldVideoImageExport;
    }

    public void setFieldVideoImageExport(FieldVideoImageExport fieldVideoImageExport) {
        this.fieldVideoImageExport = fieldVideoImageExport;
    }
}
