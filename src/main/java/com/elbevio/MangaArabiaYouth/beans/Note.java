package com.elbevio.MangaArabiaYouth.beans;

/**
 * Row of the NOTE table: a row key and a text. Only the session and its DaoMaster use it.
 */
public class Note {
    private Long id;
    private String text;

    public Note(Long id, String text) {
        this.id = id;
        this.text = text;
    }

    public Note() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
