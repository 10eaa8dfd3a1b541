/*
 * Gson binds each annotated field of this chapter record to its exact JSON key. isLast has no key
 * annotation and stays false unless its setter or a JSON key literally named "isLast" sets it.
 */
package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldChaptersExport {

    /**
     * A missing "id" leaves 0, which cannot be told apart from an explicit zero.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("chapter_images")
    private List<String> chapterImages;

    /**
     * A double keeps fractional numbers such as 10.5. A whole number 7 reads back as 7.0 and
     * prints as "7.0" in string concatenation.
     */
    @SerializedName("chapter_number")
    private double chapterNumber;

    @SerializedName("cover_image")
    private String coverImage;

    /**
     * Kept as the raw string; no date parsing or format check happens here.
     */
    @SerializedName("chapter_pub_date")
    private String chapterPubDate;

    @SerializedName("uid")
    private String uid;

    @SerializedName("title")
    private String title;

    @SerializedName("created")
    private String created;

    @SerializedName("zip_package")
    private String zipPackage;

    /**
     * The false initializer survives parsing because Gson creates the object through the implicit
     * no-argument constructor before it fills the fields.
     */
    private boolean isLast = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getChapterImages() {
        return chapterImages;
    }

    public void setChapterImages(List<String> chapterImages) {
        this.chapterImages = chapterImages;
    }

    public double getChapterNumber() {
        return chapterNumber;
    }

    public void setChapterNumber(double chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public String getChapterPubDate() {
        return chapterPubDate;
    }

    public void setChapterPubDate(String chapterPubDate) {
        this.chapterPubDate = chapterPubDate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getZipPackage() {
        return zipPackage;
    }

    public void setZipPackage(String zipPackage) {
        this.zipPackage = zipPackage;
    }

    /**
     * Boolean bean naming makes the property "last", paired with setLast.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
