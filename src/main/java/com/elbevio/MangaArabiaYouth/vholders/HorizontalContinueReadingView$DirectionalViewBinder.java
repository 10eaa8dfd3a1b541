/*
 * Binds a HorizontalContinueReadingView row to its layout inside a swipe-directional placeholder
 * list. bindViews stores the title label, the view-all label and the inner PHV in the resolver's
 * package-private fields. bindClick sends view-all taps to viewAllClicked, bindViewPosition
 * records the position, and resolveView hands off to onResolved. onResolved dereferences those
 * fields, so they must be bound before it runs. unbind clears them again when the binder is
 * nullable, and every swipe callback is a no-op.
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
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

public class HorizontalContinueReadingView$DirectionalViewBinder extends SwipeDirectionalViewBinder<HorizontalContinueReadingView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
  public HorizontalContinueReadingView$DirectionalViewBinder(HorizontalContinueReadingView resolver) {
    // The layout given here must contain tx_title, tx_view_all and ph_related_products, because
    // bindViews and bindClick look up those ids in the inflated view.
    super(resolver, R.layout.item_horizontal_placeholder_view, true);
  }

  @Override
  protected void resolveView(final HorizontalContinueReadingView resolver) {
    resolver.onResolved();
  }

  @Override
  protected void recycleView() {
    final HorizontalContinueReadingView resolver = getResolver();
  }

  @Override
  protected void unbind() {
    final HorizontalContinueReadingView resolver = getResolver();
    final boolean nullable = isNullable();
    // Only a nullable binder drops its view references and detaches its resolver. Afterwards the
    // row's view fields stay null until bindViews fills them again.
    if(resolver != null && nullable) {
      resolver.txTitle = null;
      resolver.txViewAll = null;
      resolver.phv = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  protected void bindSwipeTouch(float x, float y, float xPercent,
      float yPercent) {
  }

  @Override
  protected void bindSwipeInDirectional(SwipeDirection swipeType) {
  }

  @Override
  protected void bindSwipeOutDirectional(SwipeDirection swipeType) {
  }

  @Override
  protected void bindSwipeHead(HorizontalContinueReadingView swipeHead) {
  }

  @Override
  protected void bindSwipeView(SwipePlaceHolderView.FrameView swipeView) {
  }

  @Override
  protected void bindSwipingDirection(SwipeDirection swipeDirection) {
  }

  @Override
  protected void bindViewPosition(HorizontalContinueReadingView resolver, int viewPosition) {
    resolver.position = viewPosition;
  }

  @Override
  protected void bindSwipeCancelState() {
  }

  @Override
  protected void bindSwipeIn(HorizontalContinueReadingView resolver) {
  }

  @Override
  protected void bindSwipeInState() {
  }

  @Override
  protected void bindSwipeOutState() {
  }

  @Override
  protected void bindSwipeOut(HorizontalContinueReadingView resolver) {
  }

  @Override
  protected void bindViews(final HorizontalContinueReadingView resolver,
      SwipePlaceHolderView.FrameView view) {
    // Each cast needs the layout's view with that id to be a TextView or a PHV. Any other widget
    // type throws ClassCastException here.
    resolver.txTitle = (TextView) view.findViewById(R.id.tx_title);
    resolver.txViewAll = (TextView) view.findViewById(R.id.tx_view_all);
    resolver.phv = (PHV) view.findViewById(R.id.ph_related_products);
  }

  @Override
  protected void bindClick(final HorizontalContinueReadingView resolver,
      SwipePlaceHolderView.FrameView view) {
    // setOnClickListener replaces any earlier listener, so binding the same view again does not
    // stack handlers. The listener calls the resolver captured at this bind.
    view.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        resolver.viewAllClicked();
      }
    });
  }

  @Override
  protected void bindLongClick(HorizontalContinueReadingView resolver,
      SwipePlaceHolderView.FrameView view) {
  }
}
