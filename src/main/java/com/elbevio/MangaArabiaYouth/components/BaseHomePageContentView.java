/*
 * Abstract LinearLayout base for home page content views. Its constructors pass through to
 * LinearLayout, and it declares the four operations a subclass must supply: take a callback, take
 * page content, refresh, and react to login changes.
 */
package com.elbevio.MangaArabiaYouth.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elbevio.MangaArabiaYouth.beans.homeResponse.HomePageContent;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;

public abstract class BaseHomePageContentView extends LinearLayout {
    public BaseHomePageContentView(Context context) {
        super(context);
    }

    public BaseHomePageContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHomePageContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseHomePageContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * setListener and setData have no access modifier, so they are package-private, while
     * refreshData and UpdateLoginStatus are public. An implementation may widen the first two to
     * public, as HomePageContentView does.
     */
    abstract void setListener(ParentCallback mCallback);
    abstract public void refreshData();
    abstract void setData(HomePageContent pageContent);
    abstract public void UpdateLoginStatus(boolean isLoginChanged);
}
