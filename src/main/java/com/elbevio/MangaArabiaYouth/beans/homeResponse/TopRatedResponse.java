/*
 * Gson model of the top-rated response, where the list sits directly at CMS.topRated with no pager
 * and is read as getCms().getTopRated().
 */
package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;
import com.elbevio.MangaArabiaYouth.beans.Message;

import java.util.List;

/**
 * This corresponds to CMS in json for the top rated api.
 * {@link HomePageContent}
 */
public class TopRatedResponse extends Message {

    @SerializedName("CMS")
    private CmsTopRated cms;

    public CmsTopRated getCms() {
        return cms;
    }

    public void setCms(CmsTopRated cms) {
        this.cms = cms;
    }

    public static class CmsTopRated {

        /**
         * This key is camelCase, unlike the snake_case keys elsewhere, and must match exactly or
         * the list stays null.
         */
        @SerializedName("topRated")
        private List<ProductItemR> topRated;

        public List<ProductItemR> getTopRated() {
            return topRated;
        }

        public void setTopRated(List<ProductItemR> topRated) {
            this.topRated = topRated;
        }
    }
}
