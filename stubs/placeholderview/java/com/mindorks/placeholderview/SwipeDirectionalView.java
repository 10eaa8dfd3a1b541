/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * types the generated directional swipe binders name. Nothing in the app builds a directional
 * swipe deck, so this class only holds the option type.
 */
package com.mindorks.placeholderview;

public final class SwipeDirectionalView {

    private SwipeDirectionalView() {
    }

    /** Per-card directional swipe settings; type argument of the directional binders. */
    public static class SwipeDirectionalOption extends SwipePlaceHolderView.SwipeOption {
    }
}
