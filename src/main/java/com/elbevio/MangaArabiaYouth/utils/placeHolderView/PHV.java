package com.elbevio.MangaArabiaYouth.utils.placeHolderView;

import android.content.Context;
import android.util.AttributeSet;

import com.mindorks.placeholderview.PlaceHolderView;

/**
 * The app's list view: a PlaceHolderView used from layouts and code.
 */
public class PHV extends PlaceHolderView {

    public PHV(Context context) {
        super(context);
    }

    public PHV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
