package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The content block (JSON key CMS) of the home, series-node and continue-reading answers. Each
 * answer fills only the keys its request asked for; the others stay null.
 */
public class CMS {

    @SerializedName("home_slider")
    private List<ProductItemR> homeSlider;

    @SerializedName("home_list")
    private List<ProductItemR> homeList;

    @SerializedName("topRated")
    private List<ProductItemR> topRated;

    /**
     * The series-node answer's series, first element read as the series shown.
     */
    @SerializedName("node")
    private List<ProductItemDetails> nodeList;

    @SerializedName("overall_rating")
    private float overallRating;

    @SerializedName("nb_of_rate")
    private int nbOfRate;

    @SerializedName("series")
    private List<ProductItemR> series;

    @SerializedName("chapter")
    private List<FieldChapter> chapterList;

    public List<ProductItemR> getHomeSlider() {
        return homeSlider;
    }

    public List<ProductItemR> getHomeList() {
        return homeList;
    }

    public List<ProductItemR> getTopRated() {
        return topRated;
    }

    public List<ProductItemDetails> getNodeList() {
        return nodeList;
    }

    public float getOverallRating() {
        return overallRating;
    }

    public int getNbOfRate() {
        return nbOfRate;
    }

    public List<ProductItemR> getSeries() {
        return series;
    }

    public List<FieldChapter> getChapterList() {
        return chapterList;
    }
}
