/*
 * Stand-in for the co.lujun.androidtagview tag view library (not served by any registry here):
 * the colour themes of TagContainerLayout's tags.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/** Tag colour themes. The app uses only {@link #NONE}. */
public final class ColorFactory {

    /** No preset palette: tags take their colours from the app theme's accent colour. */
    public static final int NONE = -1;

    private ColorFactory() {
    }

    /**
     * Tag colours for a theme as {background, border, text}. Only {@link #NONE} exists here: a
     * transparent tag outlined and lettered in the theme's accent colour.
     */
    static int[] colors(Context context, int theme) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = a.getColor(0, Color.GRAY);
        a.recycle();
        return new int[]{Color.TRANSPARENT, accent, accent};
    }
}
