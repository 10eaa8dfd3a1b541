/*
 * Binds a chapter row to a swipe-directional card: it inflates item_chapter_list_view, stores the
 * card's title, description, date and image widgets on the row, has the row fill them on resolve,
 * and routes taps on the main area and trash icon to the row's handlers. Every swipe, direction
 * and touch callback is empty, and unbind releases the row's widgets.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemChapterListView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemChapterListView, FrameView
        , SwipeDirectionalOption, SwipeDecor> {
    public ItemChapterListView$DirectionalViewBinder(ItemChapterListView resolver) {
        super(resolver, R.layout.item_chapter_list_view, true);
    }

    /**
     * Leaves all filling to onResolved, which writes to the widget fields without null checks, so
     * bindViews must already have stored them.
     */
    @Override
    protected void resolveView(ItemChapterListView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void bindLongClick(ItemChapterListView resolver, FrameView itemView) {

    }

    /**
     * Both listeners capture the resolver given here, so a tap acts on the chapter bound at that
     * time; the trash icon leads to onDownloadClicked, which hands the chapter to the row's
     * listener.
     */
    @Override
    protected void bindClick(final ItemChapterListView resolver, FrameView itemView) {
        itemView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });

        itemView.findViewById(R.id.iv_trash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onDownloadClicked();
            }
        });
    }

    /**
     * Looks up the four widgets by id and keeps them on the row for onResolved; the casts throw if
     * an id names a different widget type.
     */
    @Override
    protected void bindViews(ItemChapterListView resolver, FrameView itemView) {
        resolver.txTitle = (TextView) itemView.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) itemView.findViewById(R.id.tx_desc);
        resolver.txDatePage = (TextView) itemView.findViewById(R.id.tx_date_page);
        resolver.imgCont = (ImageView) itemView.findViewById(R.id.iv_item_product);
    }

    @Override
    protected void recycleView() {
        ItemChapterListView resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(ItemChapterListView resolver, int position) {

    }

    @Override
    protected void bindSwipeHead(ItemChapterListView resolver) {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipeIn(ItemChapterListView resolver) {

    }

    @Override
    protected void bindSwipeOut(ItemChapterListView resolver) {

    }

    /**
     * Clears nothing unless a resolver is attached and isNullable() returns true.
     */
    @Override
    protected void unbind() {
        ItemChapterListView resolver = getResolver();

        boolean isNullable = isNullable();

        if (resolver == null || !isNullable) {
            return;
        }

        // The fields are cleared through the resolver read at the top, before setResolver(null)
        // detaches it, so the row stops holding this card's views.
        resolver.txTitle = null;
        resolver.txDesc = null;
        resolver.txDatePage = null;
        resolver.imgCont = null;

        setResolver(null);
        setAnimationResolver(null);
    }

    @Override
    protected void bindSwipeView(FrameView itemView) {

    }
}
