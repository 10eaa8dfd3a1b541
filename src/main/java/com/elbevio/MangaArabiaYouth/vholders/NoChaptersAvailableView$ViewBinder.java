/*
 * Fits a NoChaptersAvailableView into a plain list item that uses the no_chapter_item_view layout.
 * bindViews stores the tx_body TextView on the resolver. resolveView then calls onResolved, which
 * puts the body's text into it. The click and position hooks are empty. The load-more subclass
 * reuses this layout binding. unbind releases the TextView, the resolver and the animation
 * resolver when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class NoChaptersAvailableView$ViewBinder
        extends
        ViewBinder<NoChaptersAvailableView,
                View> {

    public NoChaptersAvailableView$ViewBinder(NoChaptersAvailableView resolver) {
        super(resolver, R.layout.no_chapter_item_view, true);
    }

    @Override
    protected void bindViews(NoChaptersAvailableView resolver, View view) {
        // Gives the resolver its TextView. onResolved reads txBody and does not look the view up
        // itself.
        resolver.txBody = view.findViewById(R.id.tx_body);
    }

    @Override
    protected void resolveView(NoChaptersAvailableView resolver) {
        // Runs after bindViews, so onResolved finds txBody already set.
        resolver.onResolved();
    }

    @Override
    protected void bindLongClick(NoChaptersAvailableView resolver, View view) {

    }

    @Override
    protected void bindClick(NoChaptersAvailableView resolver, View view) {

    }

    @Override
    protected void bindViewPosition(NoChaptersAvailableView resolver, int position) {

    }

    @Override
    protected void recycleView() {
        NoChaptersAvailableView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        NoChaptersAvailableView resolver = getResolver();
        boolean isNullable = isNullable();
        if (resolver != null && isNullable ) {
            // Nulled first so the resolver does not keep the view alive after it is detached. It
            // has to happen before setResolver(null) removes access to the resolver.
            resolver.txBody = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
