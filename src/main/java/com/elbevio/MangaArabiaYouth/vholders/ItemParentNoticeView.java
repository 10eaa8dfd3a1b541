/*
 * Holds one parental notice and writes its name, with HTML stripped by Jsoup, into the text view
 * that a binder assigns before calling onResolved.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.TextView;

import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldParentalNotice;

import org.jsoup.Jsoup;

public class ItemParentNoticeView {

    TextView txTitle;

    private Context mContext;
    private final FieldParentalNotice fieldParentalNotice;
    private boolean matchParent = false;

    public ItemParentNoticeView(Context mContext,
                                FieldParentalNotice fieldParentalNotice) {
        this.mContext = mContext;
        this.fieldParentalNotice = fieldParentalNotice;
    }

    public void onResolved() {
        // A missing notice or a missing name leaves txTitle as it was.
        if (fieldParentalNotice == null ||
                fieldParentalNotice.getName() == null) return;

        txTitle.setText(Jsoup.parse(fieldParentalNotice.getName()).text());
    }

}
