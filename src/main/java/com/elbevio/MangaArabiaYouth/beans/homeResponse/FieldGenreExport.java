package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;

/**
 * A named term (genre, author, kind, publisher, platform permit). id is a String: the platform
 * permit check compares it with "121".
 */
public class FieldGenreExport {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
