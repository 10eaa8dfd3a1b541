/*
 * Fits a NoChaptersAvailableView into an expandable list item that uses the no_chapter_item_view
 * layout. bindViews stores the tx_body TextView on the resolver, and resolveView then asks the
 * resolver to fill it. The expand, collapse, click and position hooks are empty. bindToggle makes
 * each click on the given view flip the item between expanded and collapsed. The deprecated unbind
 * is empty, so this binder never clears txBody.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class NoChaptersAvailableView$ExpandableViewBinder
        extends
        ExpandableViewBinder<NoChaptersAvailableView,
                View> {

    public NoChaptersAvailableView$ExpandableViewBinder(NoChaptersAvailableView resolver) {
        // The first flag is true as in the other NoChaptersAvailableView binders. The two
        // following flags are base-class options.
        super(resolver, R.layout.no_chapter_item_view, true, false, false);
    }

    @Override
    protected void bindViews(NoChaptersAvailableView resolver, View view) {
        // txBody must be set before resolveView runs, since onResolved writes into it.
        resolver.txBody = view.findViewById(R.id.tx_body);
    }

    @Override
    protected void resolveView(NoChaptersAvailableView resolver) {
        // If body is null, onResolved leaves the TextView with the text from the layout.
        resolver.onResolved();
    }

    @Override
    protected void bindExpand(NoChaptersAvailableView resolver) {

    }

    @Override
    protected void bindCollapse(NoChaptersAvailableView resolver) {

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
    protected void bindParentPosition(int parentPosition) {

    }

    @Override
    protected void bindChildPosition(int childPosition) {

    }

    @Override
    protected void recycleView() {
        NoChaptersAvailableView resolver = getResolver();

    }

    /**
     * Unlike the other NoChaptersAvailableView binders, this unbind does not null txBody or the
     * resolver.
     */
    @Override
    @Deprecated
    protected void unbind() {

    }

    @Override
    @Deprecated
    protected void bindAnimation(int duration, int startOffset, View view) {

    }

    @Override
    protected void bindToggle(final NoChaptersAvailableView resolver, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the expansion state kept in the base class. One click on a collapsed item
                // expands it, and the next click collapses it.
                if(isExpanded()){
                    collapse();
                }else{
                    expand();
                }
            }
        });
    }
}
