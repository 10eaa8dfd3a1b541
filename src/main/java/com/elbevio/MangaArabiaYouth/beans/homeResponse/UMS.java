package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingDetailsItem;

import java.util.List;

/**
 * The user block (JSON key UMS) of the home and series-node answers. Unlike ContinueReadingUMS,
 * continueReading holds series summaries here; their progress comes in continueReadingDetails.
 */
public class UMS {

    @SerializedName("continueReading")
    private List<ProductItemR> continueReadingList;

    @SerializedName("continueReadingDetails")
    private List<ContinueReadingDetailsItem> continueReadingDetailsList;

    @SerializedName("favorites")
    private List<ProductItemR> favoritesList;

    public List<ProductItemR> getContinueReadingList() {
        return continueReadingList;
    }

    public List<ContinueReadingDetailsItem> getContinueReadingDetailsList() {
        return continueReadingDetailsList;
    }

    public List<ProductItemR> getFavoritesList() {
        return favoritesList;
    }
}
