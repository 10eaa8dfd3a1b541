/*
 * Gson-mapped user section holding four lists, each read from the JSON key named in its
 * annotation. Three lists hold ProductItemR entries, while continueReading holds
 * ContinueReadingItem entries. Any list stays null when its key is missing, so callers must check
 * before iterating.
 */
package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;

import java.util.List;

public class ContinueReadingUMS{

    @SerializedName("interests")
    @Expose
    private List<ProductItemR> interestsList;
    @SerializedName("favorites")
    @Expose
    private List<ProductItemR> favoritesList;
    @SerializedName("doneReading")
    @Expose
    private List<ProductItemR> doneReadingList;
    /**
     * Unlike the other three lists, this one uses its own item type, so its entries cannot be
     * mixed with the product lists.
     */
    @SerializedName("continueReading")
    @Expose
    private List<ContinueReadingItem> continueReadingList;

    public List<ProductItemR> getInterestsList() {
        return interestsList;
    }

    public void setInterestsList(List<ProductItemR> interestsList) {
        this.interestsList = interestsList;
    }

    public List<ProductItemR> getFavoritesList() {
        return favoritesList;
    }

    public void setFavoritesList(List<ProductItemR> favoritesList) {
        this.favoritesList = favoritesList;
    }

    public List<ProductItemR> getDoneReadingList() {
        return doneReadingList;
    }

    public void setDoneReadingList(List<ProductItemR> doneReadingList) {
        this.doneReadingList = doneReadingList;
    }

    public List<ContinueReadingItem> getContinueReadingList() {
        return continueReadingList;
    }

    public void setContinueReadingList(List<ContinueReadingItem> continueReadingList) {
        this.continueReadingList = continueReadingList;
    }
}
