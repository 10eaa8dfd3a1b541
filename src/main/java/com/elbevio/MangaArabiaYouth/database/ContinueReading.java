package com.elbevio.MangaArabiaYouth.database;

/**
 * Row of the continueReadings table: the page a user reached in one chapter of one series.
 * id is the database row key, null before the first insert. ID is the chapter id and ProductID
 * the series id; together they identify the reading position.
 */
public class ContinueReading {
    private Long id;
    private int ID;
    private int ProductID;
    private int Page;
    private double PagePercentage;
    /** Dates are kept as the strings the server or Methods.getCurrentDate hands over. */
    private String CreatedDate;
    private String UpdatedDate;

    public ContinueReading(Long id, int ID, int ProductID, int Page, double PagePercentage,
                           String CreatedDate, String UpdatedDate) {
        this.id = id;
        this.ID = ID;
        this.ProductID = ProductID;
        this.Page = Page;
        this.PagePercentage = PagePercentage;
        this.CreatedDate = CreatedDate;
        this.UpdatedDate = UpdatedDate;
    }

    public ContinueReading() {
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

    public int getProductID() {
        return this.ProductID;
    }

    public void setProductID(int ProductID) {
        this.ProductID = ProductID;
    }

    public int getPage() {
        return this.Page;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    public double getPagePercentage() {
        return this.PagePercentage;
    }

    public void setPagePercentage(double PagePercentage) {
        this.PagePercentage = PagePercentage;
    }

    public String getCreatedDate() {
        return this.CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public String getUpdatedDate() {
        return this.UpdatedDate;
    }

    public void setUpdatedDate(String UpdatedDate) {
        this.UpdatedDate = UpdatedDate;
    }
}
