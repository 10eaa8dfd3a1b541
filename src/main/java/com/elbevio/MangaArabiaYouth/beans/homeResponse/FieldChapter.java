/*
 * Holds one chapter read from JSON by Gson. Each field binds to the exact key in its
 * @SerializedName, so renaming a Java field is harmless but changing a key string breaks the
 * mapping.
 */
package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldChapter {

    @SerializedName("title")
    private String title;

    /**
     * Each list entry is parsed as a FieldChapterImagesExport. If the key is absent, the list
     * stays null rather than empty.
     */
    @SerializedName("field_chapter_images_export")
    private List<FieldChapterImagesExport> fieldChapterImagesExport;

    /**
     * Kept as a String, unlike the double chapter number in FieldChaptersExport, so a value such
     * as "12.5" is not parsed here.
     */
    @SerializedName("field_chapter_number_export")
    private String fieldChapterNumberExport;

    @SerializedName("field_zip_package_export")
    private String fieldZipPackageExport;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FieldChapterImagesExport> getFieldChapterImagesExport() {
        return fieldChapterImagesExport;
    }

    public void setFieldChapterImagesExport(List<FieldChapterImagesExport> fieldChapterImagesExport) {
        this.fieldChapterImagesExport = fieldChapterImagesExport;
    }

    public String getFieldChapterNumberExport() {
        return fieldChapterNumberExport;
    }

    public void setFieldChapterNumberExport(String fieldChapterNumberExport) {
        this.fieldChapterNumberExport = fieldChapterNumberExport;
    }

    public String getFieldZipPackageExport() {
        return fieldZipPackageExport;
    }

    public void setFieldZipPackageExport(String fieldZipPackageExport) {
        this.fieldZipPackageExport = fieldZipPackageExport;
    }
}
