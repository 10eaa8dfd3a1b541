/*
 * Connects an ItemTitleView to the item_title_holder layout as a card in a plain swipe deck.
 * bindViews stores the tx_title view in the holder, resolveView fills it with the title, and
 * unbind drops the view and resolver references. The swipe and click hooks have empty bodies, so
 * moving the card triggers nothing in the holder.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemTitleView$SwipeViewBinder
        extends SwipeViewBinder<ItemTitleView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
    public ItemTitleView$SwipeViewBinder(ItemTitleView resolver) {
        super(resolver, R.layout.item_title_holder, true);
    }

    @Override
    protected void bindViews(ItemTitleView resolver, SwipePlaceHolderView.FrameView frameView) {
        // Has to precede resolveView: onResolved calls setText on this field and would throw if it
        // were still null.
        resolver.txTitle = frameView.findViewById(R.id.tx_title);
    }

    @Override
    protected void bindViewPosition(ItemTitleView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemTitleView resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindLongClick(ItemTitleView resolver, SwipePlaceHolderView.FrameView frameView) {
    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeIn(ItemTitleView resolver) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeOut(ItemTitleView resolver) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeHead(ItemTitleView resolver) {

    }

    @Override
    protected void resolveView(ItemTitleView resolver) {
        // Shows the title only when it is non-null; the text view is otherwise left untouched.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemTitleView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        ItemTitleView resolver = getResolver();
        boolean isNullable = isNullable();
        // Both the resolver and the nullable flag must hold before anything is cleared; when
        // either fails, all references stay in place.
        if (resolver != null && isNullable) {
            // Cleared before the resolver is dropped, while the holder can still be reached
            // through it.
            resolver.txTitle = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
