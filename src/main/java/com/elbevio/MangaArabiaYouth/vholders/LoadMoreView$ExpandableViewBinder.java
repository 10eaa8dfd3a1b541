/*
 * Fits a LoadMoreView into an expandable list item that uses the loadmore_view layout. The
 * constructor gives the resolver and layout id to the library base class. Every bind hook is
 * empty, including the deprecated unbind, so this binder never releases its resolver. The only
 * behaviour is bindToggle: it puts a click listener on the given view that expands or collapses
 * the item.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class LoadMoreView$ExpandableViewBinder
        extends
        ExpandableViewBinder<LoadMoreView,
                View>{

    public LoadMoreView$ExpandableViewBinder(LoadMoreView resolver) {
        super(resolver, R.layout.loadmore_view, false, false, false);
    }

    @Override
    protected void bindViews(LoadMoreView resolver, View view) {

    }

    @Override
    protected void resolveView(LoadMoreView resolver) {

    }

    @Override
    protected void bindExpand(LoadMoreView resolver) {

    }

    @Override
    protected void bindCollapse(LoadMoreView resolver) {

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
    protected void bindParentPosition(int parentPosition) {

    }

    @Override
    protected void bindChildPosition(int childPosition) {

    }

    @Override
    protected void recycleView() {
        LoadMoreView resolver = getResolver();

    }

    /**
     * Empty, so unlike the plain and swipe binders this one keeps its resolver after unbinding.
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
    protected void bindToggle(final LoadMoreView resolver, View view) {
        // Replaces any click listener already set on this view, so a click only toggles the item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isExpanded reads the base class state. A click on an expanded item collapses it,
                // and a click on a collapsed item expands it.
                if(isExpanded()){
                    collapse();
                }else{
                    expand();
                }
            }
        });
    }
}
