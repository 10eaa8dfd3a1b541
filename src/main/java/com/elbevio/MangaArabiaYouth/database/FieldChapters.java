/*
 * Holds one chapter's data: its image list, number, publication date and title, tied to a product
 * by ProductID. The object is an entity that FieldChaptersDao reads and writes, and a Parcelable
 * passed between Android components. It carries two identifiers: the nullable Long id, which the
 * DAO maps to the table's row key, and the int ID, which the managers use to find a chapter. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.elbevio.MangaArabiaYouth.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldChapters implements Parcelable {
    /**
     * Row key. It is null until the DAO inserts the entity and copies the new row ID back.
     */
    private Long id;
    /**
     * Lookup identity used by the managers, separate from id.
     */
    private int ID;
    private int ProductID;
    private List<String> chapterImages;
    /**
     * A double, so it can hold fractional chapter numbers such as 10.5.
     */
    private double chapterNumber;
    /**
     * Gson maps the JSON key chapter_pub_date to this field. The other fields use their Java
     * names.
     */
    @SerializedName("chapter_pub_date")
    private String chapterPubDate;
    private String title;

    public FieldChapters(Long id, int ID, int ProductID, List<String> chapterImages, double chapterNumber, String chapterPubDate, String title) {
        this.id = id;
        this.ID = ID;
        this.ProductID = ProductID;
        this.chapterImages = chapterImages;
        this.chapterNumber = chapterNumber;
        this.chapterPubDate = chapterPubDate;
        this.title = title;
    }

    /**
     * Lets Gson create an instance before filling its fields.
     */
    public FieldChapters() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getID() {
        return this.ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public List<String> getChapterImages() {
        return this.chapterImages;
    }

    public void setChapterImages(List<String> chapterImages) {
        this.chapterImages = chapterImages;
    }

    public double getChapterNumber() {
        return this.chapterNumber;
    }

    public void setChapterNumber(double chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public String getChapterPubDate() {
        return this.chapterPubDate;
    }

    public void setChapterPubDate(String chapterPubDate) {
        this.chapterPubDate = chapterPubDate;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProductID() {
        return this.ProductID;
    }

    public void setProductID(int ProductID) {
        this.ProductID = ProductID;
    }

//----------------------------------  parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for id because it can carry null, which writeLong cannot.
        dest.writeValue(this.id);
        dest.writeInt(this.ID);
        dest.writeInt(this.ProductID);
        // Any change to this order must be mirrored in the Parcel constructor, or values land in
        // the wrong fields.
        dest.writeStringList(this.chapterImages);
        dest.writeDouble(this.chapterNumber);
        dest.writeString(this.chapterPubDate);
        dest.writeString(this.title);
    }

    protected FieldChapters(Parcel in) {
        // The class loader lets readValue rebuild the boxed Long, or null if null was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.ID = in.readInt();
        this.ProductID = in.readInt();
        // Creates a new list from the parcel, so a null list written by writeStringList comes back
        // as null.
        this.chapterImages = in.createStringArrayList();
        this.chapterNumber = in.readDouble();
        this.chapterPubDate = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<FieldChapters> CREATOR = new Parcelable.Creator<FieldChapters>() {
        @Override
        public FieldChapters createFromParcel(Parcel source) {
            return new FieldChapters(source);
        }

        @Override
        public FieldChapters[] newArray(int size) {
            return new FieldChapters[size];
        }
    };
}
