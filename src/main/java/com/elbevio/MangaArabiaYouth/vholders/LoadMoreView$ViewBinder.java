/*
 * Fits a LoadMoreView into a plain list item built from the loadmore_view layout. The constructor
 * gives the resolver and layout id to the library base class. The view, click and position hooks
 * are empty. The load-more subclass builds on this class. unbind releases the resolver and
 * animation resolver only when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class LoadMoreView$ViewBinder
        extends
        ViewBinder<LoadMoreView,
                View> {

    public LoadMoreView$ViewBinder(LoadMoreView resolver) {
        // This binder passes false for the base-class flag. It is the same value the other
        // LoadMoreView binders use.
        super(resolver, R.layout.loadmore_view, false);
    }

    @Override
    protected void bindViews(LoadMoreView resolver, View view) {

    }

    @Override
    protected void resolveView(LoadMoreView resolver) {

    }

    @Override
    protected void bindLongClick(LoadMoreView resolver, View view) {

    }

    @Override
    protected void bindClick(LoadMoreView resolver, View view) {

    }

    @Override
    protected void bindViewPosition(LoadMoreView resolver, int position) {

    }

    @Override
    protected void recycleView() {
        LoadMoreView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        LoadMoreView resolver = getResolver();
        boolean isNullable = isNullable();
        // Both must hold. If the binder is not nullable, or the resolver is already null, nothing
        // is changed.
        if (resolver != null && isNullable ) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
