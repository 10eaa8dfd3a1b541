/*
 * Holds a title string and writes it into a TextView that a binder assigns. It has no click
 * handling.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.TextView;

/**
 * Header item showing a title above a chapters list.
 */
public class ItemTitleChaptersView {


    /**
     * Package-private so binders in this package can set it in bindViews and null it in unbind.
     */
    TextView txTitle;


    private Context mContext;
    private boolean matchParent = false;

    private final String title;

    public ItemTitleChaptersView(Context context, String title) {
        mContext = context;
        this.title = title;

    }

    /**
     * A null title leaves the TextView unchanged.
     */
    public void onResolved() {
        if (this.title != null)
            txTitle.setText(title);
    }


}
