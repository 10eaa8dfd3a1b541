/*
 * Holds a fixed title and writes it into the text view that a binder attaches.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.TextView;

public class ItemTitleView {
    private final String title;
    /**
     * Package-private so the binders in this package can assign and clear it; it stays null until
     * bindViews runs.
     */
    TextView txTitle;
    private boolean matchParent = false;
    private Context mContext;

    public ItemTitleView(Context context, String title) {
        this.mContext = context;
        this.title = title;
    }

    public void onResolved() {
        // A null title leaves whatever text the view already shows.
        if (title != null) {
            txTitle.setText(title);
        }
    }

}
