/*
 * Binds a HorizontalContinueReadingView row inside a swipe placeholder list. bindViews fills the
 * resolver's title, view-all and inner-list fields, and bindClick wires view-all to
 * viewAllClicked. bindViewPosition stores the position, and resolveView then runs onResolved,
 * which relies on those fields. All swipe callbacks are no-ops, so swiping never changes the row.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

public class HorizontalContinueReadingView$SwipeViewBinder extends SwipeViewBinder<HorizontalContinueReadingView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
  public HorizontalContinueReadingView$SwipeViewBinder(HorizontalContinueReadingView resolver) {
    // The layout must contain tx_title, tx_view_all and ph_related_products, which bindViews casts
    // to TextView and PHV.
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
    // A non-nullable binder clears nothing. Otherwise the view fields, the resolver and the
    // animation resolver are all set to null, so onResolved must not run again until bindViews has
    // refilled them.
    if(resolver != null && nullable) {
      resolver.txTitle = null;
      resolver.txViewAll = null;
      resolver.phv = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  /**
   * The swipe head and swipe view hooks are empty, so the row keeps no reference to its swipe
   * frame.
   */
  @Override
  protected void bindSwipeHead(HorizontalContinueReadingView swipeHead) {
  }

  @Override
  protected void bindSwipeView(SwipePlaceHolderView.FrameView swipeView) {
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
    resolver.txTitle = (TextView) view.findViewById(R.id.tx_title);
    resolver.txViewAll = (TextView) view.findViewById(R.id.tx_view_all);
    resolver.phv = (PHV) view.findViewById(R.id.ph_related_products);
  }

  @Override
  protected void bindClick(final HorizontalContinueReadingView resolver,
      SwipePlaceHolderView.FrameView view) {
    // A later bind overwrites this listener rather than adding a second one.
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
