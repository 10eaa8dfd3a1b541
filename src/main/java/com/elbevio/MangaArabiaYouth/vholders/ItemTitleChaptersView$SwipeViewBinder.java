/*
 * Binds an ItemTitleChaptersView to item_title_chapters_holder for a swipe card stack. bindViews
 * puts the tx_title view on the item before resolveView asks the item to display its title, and
 * unbind clears it again. No click, long-click or swipe callback runs any item code, so the card
 * only displays text.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemTitleChaptersView$SwipeViewBinder extends SwipeViewBinder<ItemTitleChaptersView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
  public ItemTitleChaptersView$SwipeViewBinder(ItemTitleChaptersView resolver) {
    super(resolver,R.layout.item_title_chapters_holder,true);
  }

  /**
   * Relies on bindViews having set txTitle, since onResolved writes the non-null title into it.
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
   * Nulls txTitle and detaches the item and animation resolver only when a resolver is attached
   * and isNullable() holds. Otherwise nothing changes.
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
   * No listener is set, so taps are not forwarded to the item.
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
  protected void bindSwipeOut(ItemTitleChaptersView resolver) {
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
}
