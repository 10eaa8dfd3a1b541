/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * types the generated swipe binders name. Nothing in the app builds a swipe deck, so the deck itself
 * is not provided; this class only holds its nested types.
 */
package com.mindorks.placeholderview;

import android.content.Context;
import android.widget.FrameLayout;

public final class SwipePlaceHolderView {

    private SwipePlaceHolderView() {
    }

    /** The frame a swipe card's layout is inflated into. */
    public static class FrameView extends FrameLayout {

        public FrameView(Context context) {
            super(context);
        }
    }

    /** Per-card swipe settings; type argument of the swipe binders. */
    public static class SwipeOption {
    }
}
