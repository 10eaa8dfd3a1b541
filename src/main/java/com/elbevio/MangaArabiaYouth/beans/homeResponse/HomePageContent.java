/*
 * Top-level home response extending Message. Gson fills ums from the JSON key "UMS" and cms from
 * "CMS", and either stays null when its key is absent.
 */
package com.elbevio.MangaArabiaYouth.beans.homeResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elbevio.MangaArabiaYouth.beans.Message;

public class HomePageContent extends Message {

    @SerializedName("UMS")
    @Expose
    private UMS ums;

    @SerializedName("CMS")
    @Expose
    private CMS cms;

    public CMS getCms() {
        return cms;
    }

    public void setCms(CMS cms) {
        this.cms = cms;
    }

    public UMS getUms() {
        return ums;
    }

    public void setUms(UMS ums) {
        this.ums = ums;
    }
}
