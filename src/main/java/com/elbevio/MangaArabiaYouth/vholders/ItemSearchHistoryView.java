/*
 * Holds one entry's title and click listener, shows the title in a TextView supplied by a binder,
 * and reports taps back with that same title.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.TextView;

import com.elbevio.MangaArabiaYouth.listeners.OnSearchItemClicked;

/**
 * List item showing a previous search query.
 */
public class ItemSearchHistoryView {


    /**
     * Package-private so the binders in this package can assign it in bindViews and clear it in
     * unbind.
     */
    TextView txTitle;


    private Context mContext;

    private final String title;

    private final OnSearchItemClicked listener;

    public ItemSearchHistoryView(Context context, String title, OnSearchItemClicked listener) {
        mContext = context;
        this.title = title;
        this.listener = listener;

    }

    public void onResolved() {
        // A null title leaves the TextView's current text untouched.
        if (this.title != null)
            txTitle.setText(title);
    }


    public void onItemClicked() {
        // Taps are dropped when no listener was given. Otherwise the listener receives the stored
        // title, which may be null.
        if (listener != null)
            listener.onItemClicked(title);
    }

}
