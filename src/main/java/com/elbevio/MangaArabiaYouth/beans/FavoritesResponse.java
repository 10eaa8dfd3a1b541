/*
 * Gson-mapped response that adds a list of favorite items, read from the data key, to Message's
 * fields. The list stays null when the key is absent.
 */
package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;

import java.util.List;

public class FavoritesResponse extends Message {
    @SerializedName("data")
    private List<ProductItemR> data;

    public List<ProductItemR> getData() {
        return data;
    }

    public void setData(List<ProductItemR> data) {
        this.data = data;
    }
}
