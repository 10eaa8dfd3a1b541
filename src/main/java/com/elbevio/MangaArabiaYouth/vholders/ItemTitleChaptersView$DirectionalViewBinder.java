/*
 * Binds an ItemTitleChaptersView to item_title_chapters_holder for a swipe-directional card stack.
 * bindViews finds tx_title and stores it on the item, and resolveView then has the item write its
 * title there, so txTitle must be set before resolving. Unlike the search-history binders, this
 * one attaches no click listener. All swipe, direction and touch callbacks are empty, and unbind
 * is the only hook that clears state.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemTitleChaptersView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemTitleChaptersView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
  public ItemTitleChaptersView$DirectionalViewBinder(ItemTitleChaptersView resolver) {
    super(resolver,R.layout.item_title_chapters_holder,true);
  }

  /**
   * onResolved calls setText on txTitle when the title is non-null. If the layout lacked tx_title,
   * the null from findViewById would surface here as a NullPointerException.
   */
  @Override
  protected void resolveView(ItemTitleChaptersView resolver) {
    resolver.onResolved();
  }

  @Override
  protected void recycleView() {
    ItemTitleChaptersView resolver = getResolver();
  }

  /**
   * Cleans up only when a resolver is attached and isNullable() is true. It then nulls txTitle and
   * detaches the item and its animation resolver.
   */
  @Override
  protected void unbind() {
    ItemTitleChaptersView resolver = getResolver();
    boolean nullable = isNullable();
    if(resolver != null && nullable) {
      if (resolver.txTitle != null) {
        resolver.txTitle = null;
      }
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  protected void bindViews(ItemTitleChaptersView resolver, SwipePlaceHolderView.FrameView rootView) {
    resolver.txTitle = (TextView)rootView.findViewById(R.id.tx_title);
  }

  /**
   * No click handling is set up, so taps on this header never reach the item.
   */
  @Override
  protected void bindClick(ItemTitleChaptersView resolver, SwipePlaceHolderView.FrameView rootView) {
  }

  @Override
  protected void bindLongClick(ItemTitleChaptersView resolver, SwipePlaceHolderView.FrameView rootView) {
  }

  @Override
  protected void bindSwipeIn(ItemTitleChaptersView resolver) {
  }

  @Override
  protected void bindSwipeInState() {
  }

  @Override
  protected void bindSwipeOutState() {
  }

  @Override
  protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {
  }

  @Override
  protected void bindSwipeOut(ItemTitleChaptersView resolver) {
  }

  @Override
  protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
  }

  @Override
  protected void bindSwipeCancelState() {
  }

  @Override
  protected void bindSwipeHead(ItemTitleChaptersView resolver) {
  }

  @Override
  protected void bindSwipeView(SwipePlaceHolderView.FrameView mSwipeView) {
  }

  @Override
  protected void bindViewPosition(ItemTitleChaptersView resolver, int position) {
  }

  @Override
  protected void bindSwipingDirection(SwipeDirection mSwipeDirection) {
  }

  @Override
  protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {
  }
}
