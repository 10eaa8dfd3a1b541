/*
 * Plain holder for one home-screen banner entry: an int drawable reference plus a title and a
 * description, all set in the constructor and replaceable through setters.
 */
package com.elbevio.MangaArabiaYouth.beans;

public class BannerClassHome {
    private  int drawableImg;
    private  String Title ;
    private  String Desc ;

    /**
     * Title and Desc have capitalized names, so they need no this. prefix to tell them apart from
     * the lowercase parameters.
     */
    public BannerClassHome(int drawableImg, String title, String desc) {
        this.drawableImg = drawableImg;
        Title = title;
        Desc = desc;
    }

    public int getDrawableImg() {
        return drawableImg;
    }

    public void setDrawableImg(int drawableImg) {
        this.drawableImg = drawableImg;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }
}
