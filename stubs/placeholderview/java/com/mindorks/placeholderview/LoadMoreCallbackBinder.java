/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * interface of the generated <Name>$LoadMoreViewBinder classes.
 */
package com.mindorks.placeholderview;

/**
 * Implemented by the binder of the load-more row. PlaceHolderView calls bindLoadMore when the list
 * has been scrolled to its end, after the load-more row is shown.
 */
public interface LoadMoreCallbackBinder<T> {

    void bindLoadMore(T resolver);
}
