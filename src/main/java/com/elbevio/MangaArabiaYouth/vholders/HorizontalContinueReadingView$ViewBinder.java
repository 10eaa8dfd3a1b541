/*
 * Binds a HorizontalContinueReadingView row in a plain placeholder list and serves as the base of
 * the load-more binder. Views are looked up into the resolver's fields, and the view-all label
 * forwards taps to viewAllClicked. resolveView then calls onResolved, which uses those fields.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

public class HorizontalContinueReadingView$ViewBinder extends ViewBinder<HorizontalContinueReadingView, View> {
  public HorizontalContinueReadingView$ViewBinder(HorizontalContinueReadingView resolver) {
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
    // Clears the view fields and detaches the resolver only when the binder is nullable. A
    // non-nullable binder keeps them across unbind.
    if(resolver != null && nullable) {
      resolver.txTitle = null;
      resolver.txViewAll = null;
      resolver.phv = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  protected void bindViewPosition(HorizontalContinueReadingView resolver, int viewPosition) {
    resolver.position = viewPosition;
  }

  @Override
  protected void bindViews(final HorizontalContinueReadingView resolver, View view) {
    resolver.txTitle = (TextView) view.findViewById(R.id.tx_title);
    resolver.txViewAll = (TextView) view.findViewById(R.id.tx_view_all);
    resolver.phv = (PHV) view.findViewById(R.id.ph_related_products);
  }

  @Override
  protected void bindClick(final HorizontalContinueReadingView resolver, View view) {
    // findViewById returns null if the layout lacks tx_view_all, and this line would then throw
    // before any listener is set.
    view.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        resolver.viewAllClicked();
      }
    });
  }

  @Override
  protected void bindLongClick(HorizontalContinueReadingView resolver, View view) {
  }
}
