package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Search results, read from CMS.search.
 */
public class SearchResponse extends Message {

    @SerializedName("CMS")
    private CmsSearch cms;

    public CmsSearch getCms() {
        return cms;
    }

    /**
     * Static, so Gson can create it without an enclosing SearchResponse.
     */
    public static class CmsSearch {

        @SerializedName("search")
        private List<Search> search;

        public List<Search> getSearch() {
            return search;
        }
    }
}
