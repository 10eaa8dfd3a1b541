/*
 * Binds an ItemSearchHistoryView to item_search_history_view for a swipe card stack that has no
 * direction-specific callbacks. bindViews keeps the tx_title view on the item, resolveView has the
 * item display its title, and taps on mainLay go to onItemClicked. Because resolveView writes
 * through txTitle, bindViews must have run first. unbind later nulls that field.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemSearchHistoryView$SwipeViewBinder extends SwipeViewBinder<ItemSearchHistoryView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
  public ItemSearchHistoryView$SwipeViewBinder(ItemSearchHistoryView resolver) {
    super(resolver,R.layout.item_search_history_view,true);
  }

  /**
   * Calls onResolved, which dereferences txTitle whenever the title is non-null.
   */
  @Override
  protected void resolveView(ItemSearchHistoryView resolver) {
    resolver.onResolved();
  }

  @Override
  protected void recycleView() {
    ItemSearchHistoryView resolver = getResolver();
  }

  /**
   * Acts only when a resolver is attached and isNullable() returns true. In that case it nulls
   * txTitle and detaches both the item and the animation resolver from this binder.
   */
  @Override
  protected void unbind() {
    ItemSearchHistoryView resolver = getResolver();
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
  protected void bindViews(ItemSearchHistoryView resolver, SwipePlaceHolderView.FrameView rootView) {
    resolver.txTitle = (TextView)rootView.findViewById(R.id.tx_title);
  }

  /**
   * The listener captures the resolver argument, not getResolver(), so it keeps calling that same
   * item after unbind. A layout without mainLay makes this line throw.
   */
  @Override
  protected void bindClick(ItemSearchHistoryView resolver, SwipePlaceHolderView.FrameView rootView) {
    rootView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        resolver.onItemClicked();
      }
    });
  }

  /**
   * Long presses and every swipe callback below are empty, so only taps on mainLay reach the item.
   */
  @Override
  protected void bindLongClick(ItemSearchHistoryView resolver, SwipePlaceHolderView.FrameView rootView) {
  }

  @Override
  protected void bindSwipeIn(ItemSearchHistoryView resolver) {
  }

  @Override
  protected void bindSwipeInState() {
  }

  @Override
  protected void bindSwipeOutState() {
  }

  @Override
  protected void bindSwipeOut(ItemSearchHistoryView resolver) {
  }

  @Override
  protected void bindSwipeCancelState() {
  }

  @Override
  protected void bindSwipeHead(ItemSearchHistoryView resolver) {
  }

  @Override
  protected void bindSwipeView(SwipePlaceHolderView.FrameView mSwipeView) {
  }

  @Override
  protected void bindViewPosition(ItemSearchHistoryView resolver, int position) {
  }
}
