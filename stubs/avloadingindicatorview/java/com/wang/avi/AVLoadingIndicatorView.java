/*
 * Stand-in for the com.wang.avi loading indicator library (not served by any registry here): the
 * animated "loading" view of the progress dialog and the library list.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app only places this view in layouts and shows or hides it with setVisibility, so the
 * platform's indeterminate spinner does the work. Size and tint come from the usual layout
 * attributes (android:layout_width/height, android:indeterminateTint).
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
