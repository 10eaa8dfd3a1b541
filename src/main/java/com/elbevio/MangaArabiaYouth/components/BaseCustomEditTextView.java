/*
 * Abstract ConstraintLayout base whose four constructors only pass their arguments to the matching
 * ConstraintLayout constructors. Subclasses can therefore be created from code, or inflated from
 * XML with an optional style attribute and style resource.
 */
package com.elbevio.MangaArabiaYouth.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseCustomEditTextView extends ConstraintLayout {
    public BaseCustomEditTextView(Context context) {
        super(context);
    }

    public BaseCustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseCustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
