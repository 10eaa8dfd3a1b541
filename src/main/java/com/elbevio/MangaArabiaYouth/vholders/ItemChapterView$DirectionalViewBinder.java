/*
 * Binds an ItemChapterView to one card of a directional swipe container, using the
 * item_chapter_view layout. bindViews copies eleven child views into the resolver's
 * package-private fields. bindClick routes taps on three of them to the resolver's handlers.
 * resolveView calls onResolved, which reads those fields, so they must be bound before it runs.
 * unbind clears the same eleven fields and detaches the resolver when the binder is nullable, and
 * all swipe, touch and direction hooks are empty, so swiping changes nothing on the item itself.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemChapterView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemChapterView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public ItemChapterView$DirectionalViewBinder(ItemChapterView resolver) {
        // Passes the same layout id as the other ItemChapterView binders, so all of them rely on
        // the same child ids.
        super(resolver, R.layout.item_chapter_view, true);
    }

    @Override
    protected void bindViewPosition(ItemChapterView resolver, int position) {
    }

    @Override
    protected void bindSwipeHead(ItemChapterView resolver) {

    }

    @Override
    protected void resolveView(ItemChapterView resolver) {
        // onResolved dereferences the bound views without null checks, so a view id missing from
        // the layout surfaces here as a NullPointerException.
        resolver.onResolved();
    }

    @Override
    protected void bindClick(ItemChapterView resolver, SwipePlaceHolderView.FrameView frameView) {
        // findViewById returns null for an id the layout lacks, and setOnClickListener would then
        // throw. Each listener keeps the resolver passed in here, not getResolver().
        frameView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });

        frameView.findViewById(R.id.iv_downloads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onDownloadClicked();
            }
        });

        frameView.findViewById(R.id.iv_stop_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onStopDownloadClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemChapterView resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeOut(ItemChapterView resolver) {

    }

    @Override
    protected void bindSwipeIn(ItemChapterView resolver) {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void recycleView() {
        ItemChapterView resolver = getResolver();
    }

    @Override
    protected void unbind() {
        ItemChapterView resolver = getResolver();
        boolean nullable = isNullable();
        // Both conditions must hold; with a non-nullable binder the fields keep their views after
        // unbind.
        if (resolver != null && nullable) {
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.txChapter = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;
            resolver.ratingBar = null;
            resolver.progressBar = null;
            resolver.ivDownloads = null;
            resolver.ivDownloaded = null;
            resolver.ivStopDownload = null;

            // Afterwards getResolver yields null, so a repeated unbind skips this block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(ItemChapterView resolver, SwipePlaceHolderView.FrameView view) {
        // Sets exactly the fields that unbind clears, so any view field added to ItemChapterView
        // for the row needs a line in both places and in every sibling binder.
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
        resolver.txDesc = view.findViewById(R.id.tx_desc);
        resolver.txChapter = view.findViewById(R.id.tx_chapter);
        resolver.ratingBar = view.findViewById(R.id.rating_bar);
        resolver.ivFavorite = view.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = view.findViewById(R.id.iv_remove_favorite);
        resolver.progressBar = view.findViewById(R.id.progressBar);
        resolver.ivDownloads = view.findViewById(R.id.iv_downloads);
        resolver.ivDownloaded = view.findViewById(R.id.iv_downloaded);
        resolver.ivStopDownload = view.findViewById(R.id.iv_stop_download);
    }
}
