/*
 * Gson-mapped record of where reading stopped: the page, the nid and a page_percentage value.
 * Boxed types let each field stay null when the JSON omits its key.
 */
package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

public class ContinueReadingDetailsItem {

    @SerializedName("page")
    private Integer page;

    @SerializedName("nid")
    private Integer nid;
    @SerializedName("page_percentage")
    private Double pagePercentage;

    public Integer getNid() {
        return nid;
    }

    public void setNid(Integer nid) {
        this.nid = nid;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Double getPagePercentage() {
        return pagePercentage;
    }

    public void setPagePercentage(Double pagePercentage) {
        this.pagePercentage = pagePercentage;
    }
}
