/*
 * Binds a BodyItemView to body_item_view as an expandable list item. bindViews stores the tx_body
 * TextView, and resolveView fills it through onResolved. bindToggle makes a tap on the item's root
 * view switch it between expanded and collapsed. Its unbind is deprecated and empty, so the stored
 * TextView reference is kept.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class BodyItemView$ExpandableViewBinder extends ExpandableViewBinder<BodyItemView, View> {

    public BodyItemView$ExpandableViewBinder(BodyItemView resolver) {
        super(resolver, R.layout.body_item_view, true, false, false);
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
        // tx_body must be a TextView in body_item_view, or the cast throws.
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
    protected void bindToggle(BodyItemView resolver, android.view.View view) {
        // The expanded state is read on each tap, so repeated taps alternate between expand and
        // collapse.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void bindExpand(BodyItemView resolver) {

    }

    @Override
    protected void bindCollapse(BodyItemView resolver) {

    }

    @Override
    protected void bindParentPosition(int i) {

    }

    @Override
    protected void bindChildPosition(int i) {

    }

    @Override
    @Deprecated
    protected void bindAnimation(int from, int to, android.view.View view) {
    }

    /**
     * Deprecated and empty, unlike the other BodyItemView binders, which clear txBody here.
     */
    @Override
    @Deprecated
    protected void unbind() {
    }
}
