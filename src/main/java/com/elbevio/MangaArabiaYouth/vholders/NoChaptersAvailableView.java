/*
 * Holds HTML body text for an item with no chapters. Its binders store the item's TextView in
 * txBody, then call onResolved to show the body as plain text.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.TextView;

import org.jsoup.Jsoup;

public class NoChaptersAvailableView {

    private final String body;
    /**
     * Package-private so the binders in this package can set it in bindViews and clear it in
     * unbind.
     */
    TextView txBody;

    private Context mContext;

    public NoChaptersAvailableView(Context context, String body) {
        this.mContext = context;
        this.body = body;
    }

    public void onResolved() {

        // A null body leaves the layout's own text in place.
        if(body != null){
            // Jsoup parses the body as HTML, and text() keeps only the readable text. For example,
            // "<p>No <b>chapters</b></p>" is shown as "No chapters".
            txBody.setText(Jsoup.parse(body).text());
        }
    }
}
