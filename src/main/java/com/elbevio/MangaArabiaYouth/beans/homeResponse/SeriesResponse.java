/*
 * Gson model for the latest-series response. The key path CMS → latest_series → rows and pager
 * maps to getCms().getLatestSeries().getRows() and getPager(). Any level absent from the JSON
 * yields null at that step, so callers must check each getter before going deeper.
 */
package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.SerializedName;
import com.elbevio.MangaArabiaYouth.beans.Message;

import java.util.List;

/**
 * This corresponds to CMS in json for the latest series api.
 * {@link HomePageContent}
 */
public class SeriesResponse extends Message {

    @SerializedName("CMS")
    private CmsSeries cms;

    public CmsSeries getCms() {
        return cms;
    }

    public void setCms(CmsSeries cms) {
        this.cms = cms;
    }

    /**
     * Declared static so Gson can build it without an instance of SeriesResponse; a non-static
     * inner class would not deserialize this way.
     */
    public static class CmsSeries {

        @SerializedName("latest_series")
        private LatestSeries latestSeries;

        public LatestSeries getLatestSeries() {
            return latestSeries;
        }

        public void setLatestSeries(LatestSeries latestSeries) {
            this.latestSeries = latestSeries;
        }

        public static class LatestSeries {

            @SerializedName("rows")
            private List<ProductItemR> rows;

            @SerializedName("pager")
            private Pager pager;

            public List<ProductItemR> getRows() {
                return rows;
            }

            public void setRows(List<ProductItemR> rows) {
                this.rows = rows;
            }

            public Pager getPager() {
                return pager;
            }

            public void setPager(Pager pager) {
                this.pager = pager;
            }
        }
    }
}
