/*
 * Gson model of a single series' detail payload. It holds plain strings for title, body, art and
 * links, lists of FieldGenreExport for authors, series kinds, genres and platform permits, and
 * chapters as FieldChaptersExport entries. Each field binds only to the exact JSON key in its
 * annotation, and a key missing from the response leaves that field null. No logic runs here, so
 * callers reading the getters must handle those nulls themselves.
 */
package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductItemDetails {

    @SerializedName("title")
    private String title;

    @SerializedName("created_export")
    private String createdExport;

    /**
     * The key has a double underscore after "field". A key spelled with one underscore would not
     * bind, and the field would stay null.
     */
    @SerializedName("field__title_art")
    private String fieldTitleArt;

    /**
     * Authors use FieldGenreExport, the same element type as the genre, series kind and platform
     * permit lists.
     */
    @SerializedName("field_authors_export")
    private List<FieldGenreExport> fieldAuthorsExport;

    @SerializedName("body")
    private String body;

    @SerializedName("field_collage_art")
    private String fieldCollageArt;

    @SerializedName("field_hero_art")
    private String fieldHeroArt;

    /**
     * Uses the same FieldChaptersExport type as ProductItemR, so chapter entries from either
     * response carry the same fields, including the local isLast flag.
     */
    @SerializedName("field_chapters_export")
    private List<FieldChaptersExport> fieldChaptersExport;

    @SerializedName("field_series_kind_export")
    private List<FieldGenreExport> fieldSeriesKindExport;

    @SerializedName("field_genre_export")
    private List<FieldGenreExport> fieldGenreExport;


    /**
     * A single object, not a list as for the other FieldGenreExport fields. A JSON array under
     * this key makes Gson fail with a type mismatch instead of parsing.
     */
    @SerializedName("field_publishers_export")
    private FieldGenreExport fieldPublishersExport;

    @SerializedName("field_platform_permit_export")
    private List<FieldGenreExport> fieldPlatformPermitExport;

    /**
     * Arrives as one string, not a list, and no splitting into entries happens here.
     */
    @SerializedName("field_employees_export")
    private String fieldEmployeesExport;

    @SerializedName("view_node")
    private String viewNode;

    /**
     * Parsed into FieldParentalNotice as a nested object. Null here means the key was absent or
     * sent as null.
     */
    @SerializedName("field_parental_notice_export")
    private FieldParentalNotice fieldParentalNoticeExport;

    /**
     * Kept as the raw string from JSON; nothing here validates it as a link.
     */
    @SerializedName("field_app_deeplink_export")
    private String fieldAppDeeplinkExport;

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

    public String getFieldTitleArt() {
        return fieldTitleArt;
    }

    public void setFieldTitleArt(String fieldTitleArt) {
        this.fieldTitleArt = fieldTitleArt;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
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

    public List<FieldChaptersExport> getFieldChaptersExport() {
        return fieldChaptersExport;
    }

    public void setFieldChaptersExport(List<FieldChaptersExport> fieldChaptersExport) {
        this.fieldChaptersExport = fieldChaptersExport;
    }

    public List<FieldGenreExport> getFieldSeriesKindExport() {
        return fieldSeriesKindExport;
    }

    public void setFieldSeriesKindExport(List<FieldGenreExport> fieldSeriesKindExport) {
        this.fieldSeriesKindExport = fieldSeriesKindExport;
    }

    public List<FieldGenreExport> getFieldAuthorsExport() {
        return fieldAuthorsExport;
    }

    public void setFieldAuthorsExport(List<FieldGenreExport> fieldAuthorsExport) {
        this.fieldAuthorsExport = fieldAuthorsExport;
    }

    public List<FieldGenreExport> getFieldGenreExport() {
        return fieldGenreExport;
    }

    public void setFieldGenreExport(List<FieldGenreExport> fieldGenreExport) {
        this.fieldGenreExport = fieldGenreExport;
    }

    public FieldGenreExport getFieldPublishersExport() {
        return fieldPublishersExport;
    }

    public void setFieldPublishersExport(FieldGenreExport fieldPublishersExport) {
        this.fieldPublishersExport = fieldPublishersExport;
    }

    public List<FieldGenreExport> getFieldPlatformPermitExport() {
        return fieldPlatformPermitExport;
    }

    public void setFieldPlatformPermitExport(List<FieldGenreExport> fieldPlatformPermitExport) {
        this.fieldPlatformPermitExport = fieldPlatformPermitExport;
    }

    public String getFieldEmployeesExport() {
        return fieldEmployeesExport;
    }

    public void setFieldEmployeesExport(String fieldEmployeesExport) {
        this.fieldEmployeesExport = fieldEmployeesExport;
    }

    public String getViewNode() {
        return viewNode;
    }

    public void setViewNode(String viewNode) {
        this.viewNode = viewNode;
    }

    public FieldParentalNotice getFieldParentalNoticeExport() {
        return fieldParentalNoticeExport;
    }

    public void setFieldParentalNoticeExport(FieldParentalNotice fieldParentalNoticeExport) {
        this.fieldParentalNoticeExport = fieldParentalNoticeExport;
    }

    public String getFieldAppDeeplinkExport() {
        return fieldAppDeeplinkExport;
    }

    public void setFieldAppDeeplinkExport(String fieldAppDeeplinkExport) {
        this.fieldAppDeeplinkExport = fieldAppDeeplinkExport;
    }
}
