/*
 * Holds one body string and, once a binder has set txBody, displays it with runs of tabs and line
 * breaks flattened to spaces and "<br /> " turned into line breaks.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.TextView;

public class BodyItemView {

    private Context mContext;
    private final String body ;

    /**
     * Set and cleared by the binders; it must be non-null whenever onResolved runs with a non-null
     * body.
     */
    TextView txBody;


    public BodyItemView(Context context, String body) {
        mContext = context;
        this.body = body;

    }

    public void onResolved() {
        if (body != null){
            // Example: "Hi\r\n<br />\tthere" first becomes "Hi <br /> there", because each run of
            // tabs, CRs and LFs shrinks to one space.
            String text = body.replaceAll("[\\t\\n\\r]+", " ");
            // This runs second, so the newlines it inserts survive. It also relies on the first
            // step, which turns whatever whitespace followed the tag into the space this pattern
            // needs. The example above ends as "Hi \nthere".
            text = text.replaceAll("<br /> ", "\n");
            txBody.setText(text);
        }
    }
}
