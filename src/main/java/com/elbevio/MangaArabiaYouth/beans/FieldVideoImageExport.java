/*
 * Gson-mapped image reference with a url and alt text that can also travel inside an Android
 * Parcel. Both fields are written and read as strings in the same order, url then alt.
 */
package com.elbevio.MangaArabiaYouth.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FieldVideoImageExport implements Parcelable{

    @SerializedName("url")
    private String url;
    @SerializedName("alt")
    private String alt;


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so either field can be missing from the JSON and still survive
        // parceling.
        dest.writeString(this.url);
        dest.writeString(this.alt);
    }
    /**
     * Fills an existing object from a Parcel, and it must read in the same url-then-alt order that
     * writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.alt = source.readString();
    }
    public FieldVideoImageExport() {
    }
    protected FieldVideoImageExport(Parcel in) {
        this.url = in.readString();
        this.alt = in.readString();
    }
    /**
     * Android looks up this field by name to rebuild instances, and newArray only sizes an array
     * of null slots.
     */
    public static final Parcelable.Creator<FieldVideoImageExport> CREATOR = new Parcelable.Creator<FieldVideoImageExport>() {
        @Override
        public FieldVideoImageExport createFromParcel(Parcel source) {
            return new FieldVideoImageExport(source);
        }
        @Override
        public FieldVideoImageExport[] newArray(int size) {
            return new FieldVideoImageExport[size];
        }
    };


}
