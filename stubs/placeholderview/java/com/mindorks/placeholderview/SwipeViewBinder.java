/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * base class of the generated <Name>$SwipeViewBinder classes.
 */
package com.mindorks.placeholderview;

/**
 * Binder for a card in a swipe deck: the plain binder hooks plus the swipe callbacks. Nothing in
 * the app builds a swipe deck, so only the hooks the generated binders override are declared.
 *
 * @param <T> the resolver type
 * @param <S> the card frame type
 * @param <P> the swipe option type
 * @param <Q> the deck decoration type
 */
public abstract class SwipeViewBinder<T, S extends SwipePlaceHolderView.FrameView,
        P extends SwipePlaceHolderView.SwipeOption, Q extends SwipeDecor> extends ViewBinder<T, S> {

    protected SwipeViewBinder(T resolver, int layoutId, boolean nullable) {
        super(resolver, layoutId, nullable);
    }

    protected abstract void bindSwipeView(S swipeView);

    protected abstract void bindSwipeHead(T resolver);

    protected abstract void bindSwipeIn(T resolver);

    protected abstract void bindSwipeOut(T resolver);

    protected abstract void bindSwipeInState();

    protected abstract void bindSwipeOutState();

    protected abstract void bindSwipeCancelState();
}
