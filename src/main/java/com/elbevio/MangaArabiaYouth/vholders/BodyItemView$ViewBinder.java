/*
 * Plain binder that ties a BodyItemView to body_item_view and serves as the base of the load-more
 * variant. bindViews stores the tx_body TextView, and resolveView calls onResolved to write the
 * cleaned body into it. unbind clears the reference again.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class BodyItemView$ViewBinder extends ViewBinder<BodyItemView, android.view.View> {

    public BodyItemView$ViewBinder(BodyItemView resolver) {
        // tx_body, looked up in bindViews, must exist in body_item_view.
        super(resolver, R.layout.body_item_view, true);
    }

    @Override
    protected void resolveView(BodyItemView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        BodyItemView resolver = getResolver();
    }

    @Override
    protected void bindViews(BodyItemView resolver, android.view.View view) {
        // onResolved writes into the TextView stored here, so this must run before resolveView.
        resolver.txBody = (TextView) view.findViewById(R.id.tx_body);
    }

    @Override
    protected void bindViewPosition(BodyItemView resolver, int i) {

    }

    @Override
    protected void bindClick(BodyItemView resolver, android.view.View view) {
    }

    @Override
    protected void bindLongClick(BodyItemView resolver, android.view.View view) {

    }

    @Override
    protected void unbind() {
        BodyItemView resolver = getResolver();
        boolean nullable = isNullable();
        // Clears txBody and detaches the resolver only for a nullable binder that still has one.
        if(resolver != null && nullable) {
            resolver.txBody = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
