/*
 * Stand-in for the com.mindorks.placeholderview library (not served by any registry here): the
 * base class of the generated <Name>$ViewBinder classes. PlaceHolderView creates one binder per
 * object added to it and drives the hooks below as rows are bound, recycled and removed.
 */
package com.mindorks.placeholderview;

import android.view.View;

/**
 * Binds one resolver object (the row's model and view holder in one) to a view inflated from
 * {@code layoutId}. Subclasses implement the hooks; PlaceHolderView calls them in this order on each
 * bind: bindViews, bindViewPosition, bindClick, bindLongClick, resolveView.
 *
 * @param <T> the resolver type
 * @param <V> the type of the inflated row view
 */
public abstract class ViewBinder<T, V extends View> {

    private final int layoutId;
    private final boolean nullable;
    private T resolver;
    /**
     * The resolver whose bound view may be animated. This stand-in runs no row animations, so it
     * is only held and released together with the resolver.
     */
    private T animationResolver;

    /**
     * @param nullable whether unbind may clear the resolver's view references and release it
     */
    protected ViewBinder(T resolver, int layoutId, boolean nullable) {
        this.resolver = resolver;
        this.animationResolver = resolver;
        this.layoutId = layoutId;
        this.nullable = nullable;
    }

    /** Stores the row's views in the resolver's fields. */
    protected abstract void bindViews(T resolver, V view);

    protected abstract void bindViewPosition(T resolver, int position);

    protected abstract void bindClick(T resolver, V view);

    protected abstract void bindLongClick(T resolver, V view);

    /** Fills the bound views from the resolver's data. */
    protected abstract void resolveView(T resolver);

    /** Called when the row's view goes back to the pool to show another row later. */
    protected abstract void recycleView();

    /** Called when the row leaves the list for good. */
    protected abstract void unbind();

    /** Runs the bind hooks for {@code view} at {@code position}; a released binder binds nothing. */
    void bindView(V view, int position) {
        T r = resolver;
        if (r == null) {
            return;
        }
        bindViews(r, view);
        bindViewPosition(r, position);
        bindClick(r, view);
        bindLongClick(r, view);
        resolveView(r);
    }

    protected T getResolver() {
        return resolver;
    }

    protected void setResolver(T resolver) {
        this.resolver = resolver;
    }

    protected void setAnimationResolver(T animationResolver) {
        this.animationResolver = animationResolver;
    }

    protected boolean isNullable() {
        return nullable;
    }

    int getLayoutId() {
        return layoutId;
    }
}
