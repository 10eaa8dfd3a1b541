package com.elbevio.MangaArabiaYouth.database;

/**
 * Row of the downloadsChapters table: one downloaded series. id is the database row key, null
 * until the first insert. ID is the series (product) id the managers look rows up by.
 */
public class DownloadsChapters {
    private Long id;
    private int ID;
    private String title;
    private String imageURL;
    /** Genre names joined with commas. */
    private String fieldGenre;

    public DownloadsChapters(Long id, int ID, String title, String imageURL, String fieldGenre) {
        this.id = id;
        this.ID = ID;
        this.title = title;
        this.imageURL = imageURL;
        this.fieldGenre = fieldGenre;
    }

    public DownloadsChapters() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getID() {
        return this.ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getFieldGenre() {
        return this.fieldGenre;
    }

    public void setFieldGenre(String fieldGenre) {
        this.fieldGenre = fieldGenre;
    }
}
