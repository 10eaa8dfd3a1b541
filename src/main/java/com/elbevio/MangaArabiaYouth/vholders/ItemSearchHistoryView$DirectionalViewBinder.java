/*
 * Binds an ItemSearchHistoryView to the item_search_history_view layout for a swipe-directional
 * card stack. bindViews looks up tx_title and stores it in the item's txTitle field. bindClick
 * sends taps on mainLay to onItemClicked, and resolveView has the item write its title into that
 * TextView. The item's txTitle is state shared between these hooks: bindViews must set it before
 * resolveView runs, and unbind clears it again. Every swipe, direction and touch hook is empty, so
 * swiping runs no item code.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemSearchHistoryView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemSearchHistoryView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
  public ItemSearchHistoryView$DirectionalViewBinder(ItemSearchHistoryView resolver) {
    super(resolver,R.layout.item_search_history_view,true);
  }

  /**
   * Delegates to onResolved, which calls setText on txTitle whenever the title is non-null.
   * txTitle must therefore already hold the view found in bindViews, or this throws a
   * NullPointerException.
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
   * Releases references only when a resolver is still attached and isNullable() returns true.
   * Otherwise the item keeps its TextView and the binder keeps the item.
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
   * The layout must contain a view with id mainLay, or findViewById returns null and setting the
   * listener throws. The listener holds the resolver argument directly rather than calling
   * getResolver(), so clearing the binder's reference in unbind does not change which item it
   * calls.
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
   * Long presses are not handled, so only plain taps on mainLay reach the item.
   */
  @Override
  protected void bindLongClick(ItemSearchHistoryView resolver, SwipePlaceHolderView.FrameView rootView) {
  }

  /**
   * Swipe-in, swipe-out, cancel, head, directional and touch callbacks below are all no-ops, so a
   * swipe changes nothing in the item.
   */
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
  protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {
  }

  @Override
  protected void bindSwipeOut(ItemSearchHistoryView resolver) {
  }

  @Override
  protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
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

  @Override
  protected void bindSwipingDirection(SwipeDirection mSwipeDirection) {
  }

  @Override
  protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {
  }
}
