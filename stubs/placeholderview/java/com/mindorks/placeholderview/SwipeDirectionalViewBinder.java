/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * base class of the generated <Name>$DirectionalViewBinder classes.
 */
package com.mindorks.placeholderview;

/**
 * Swipe binder that also hears the direction of a swipe and the touch that drives it. Nothing in
 * the app builds a directional deck, so only the hooks the generated binders override are
 * declared.
 */
public abstract class SwipeDirectionalViewBinder<T, S extends SwipePlaceHolderView.FrameView,
        P extends SwipeDirectionalView.SwipeDirectionalOption, Q extends SwipeDecor>
        extends SwipeViewBinder<T, S, P, Q> {

    protected SwipeDirectionalViewBinder(T resolver, int layoutId, boolean nullable) {
        super(resolver, layoutId, nullable);
    }

    protected abstract void bindSwipeInDirectional(SwipeDirection direction);

    protected abstract void bindSwipeOutDirectional(SwipeDirection direction);

    protected abstract void bindSwipingDirection(SwipeDirection direction);

    protected abstract void bindSwipeTouch(float x, float y, float xPercent, float yPercent);
}
