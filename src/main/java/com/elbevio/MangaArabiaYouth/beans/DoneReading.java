/*
 * Parcelable entity with a nullable Long row id and three int fields: ID, ProductID and Page.
 * DoneReadingDao stores it in the database, and it can be passed between Android components inside
 * a Parcel.
 */
package com.elbevio.MangaArabiaYouth.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class DoneReading implements Parcelable {

    /**
     * The id is nullable, so a new entity has no key until it is inserted. The int ID is a
     * separate column.
     */
    private Long id;
    private int ID;
    private int ProductID;
    private int Page;


    public static final Creator<DoneReading> CREATOR = new Creator<DoneReading>() {
        @Override
        public DoneReading createFromParcel(Parcel in) {
            return new DoneReading(in);
        }

        @Override
        public DoneReading[] newArray(int size) {
            return new DoneReading[size];
        }
    };


    /**
     * The write order is id, ID, ProductID, Page. It must match the read order in readFromParcel
     * and in the Parcel constructor, or values would shift between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue can carry a null id, which a plain writeLong could not.
        dest.writeValue(this.id);
        dest.writeInt(this.ID);
        dest.writeInt(this.ProductID);
        dest.writeInt(this.Page);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.ID = source.readInt();
        this.ProductID = source.readInt();
        this.Page = source.readInt();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }

    public DoneReading() {
    }

    /**
     * This reads in the same order that writeToParcel writes, and CREATOR calls it to rebuild the
     * object.
     */
    protected DoneReading(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.ID = in.readInt();
        this.ProductID = in.readInt();
        this.Page = in.readInt();
    }

    public DoneReading(Long id, int ID, int productID, int page) {
        this.id = id;
        this.ID = ID;
        ProductID = productID;
        Page = page;
    }


    /**
     * No file descriptors are written, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }



}
