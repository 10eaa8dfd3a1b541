/*
 * Gson-mapped response that adds two sections to Message's fields, read under the JSON keys CMS
 * and UMS. The UMS section holds the per-user reading lists.
 */
package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.CMS;

public class ContinueReadingResponse extends Message{

    @SerializedName("CMS")
    @Expose
    private CMS cms;
    @SerializedName("UMS")
    @Expose
    private ContinueReadingUMS ums;

    public CMS getCms() {
        return cms;
    }

    public void setCms(CMS cms) {
        this.cms = cms;
    }

    public ContinueReadingUMS getUms() {
        return ums;
    }

    public void setUms(ContinueReadingUMS ums) {
        this.ums = ums;
    }
}
