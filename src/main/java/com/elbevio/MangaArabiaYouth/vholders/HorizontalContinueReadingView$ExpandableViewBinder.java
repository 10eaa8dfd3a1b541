/*
 * Binds a HorizontalContinueReadingView row inside an expandable placeholder list. It fills the
 * same three view fields and wires the same view-all click as the other binders, and resolveView
 * then calls onResolved. bindToggle makes a tap anywhere on the row flip it between expanded and
 * collapsed. unbind is empty, so here the resolver keeps its view references after unbinding.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

public class HorizontalContinueReadingView$ExpandableViewBinder extends ExpandableViewBinder<HorizontalContinueReadingView, View> {
  public HorizontalContinueReadingView$ExpandableViewBinder(HorizontalContinueReadingView resolver) {
    super(resolver, R.layout.item_horizontal_placeholder_view, true, false, false);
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
  @Deprecated
  protected void unbind() {
  }

  @Override
  protected void bindChildPosition(int childPosition) {
  }

  @Override
  protected void bindParentPosition(int parentPosition) {
  }

  @Override
  protected void bindViewPosition(HorizontalContinueReadingView resolver, int viewPosition) {
    // The position goes into the resolver's package-private position field, not into the binder.
    resolver.position = viewPosition;
  }

  @Override
  protected void bindExpand(HorizontalContinueReadingView resolver) {
  }

  @Override
  protected void bindCollapse(HorizontalContinueReadingView resolver) {
  }

  @Override
  @Deprecated
  protected void bindAnimation(int animationProgressPercent, int visibleHeight, View view) {
  }

  @Override
  protected void bindViews(final HorizontalContinueReadingView resolver, View view) {
    // onResolved dereferences these three fields. findViewById returns null for a missing id, and
    // onResolved would then fail on that null field.
    resolver.txTitle = (TextView) view.findViewById(R.id.tx_title);
    resolver.txViewAll = (TextView) view.findViewById(R.id.tx_view_all);
    resolver.phv = (PHV) view.findViewById(R.id.ph_related_products);
  }

  @Override
  protected void bindClick(final HorizontalContinueReadingView resolver, View view) {
    view.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        resolver.viewAllClicked();
      }
    });
  }

  @Override
  protected void bindToggle(HorizontalContinueReadingView resolver, View parentView) {
    // The state is read at tap time, so a collapsed row expands on the first tap and collapses on
    // the next, whatever its state was when bound.
    parentView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(isExpanded()) {
          collapse();
        } else {
          expand();
        }
      }
    });
  }

  @Override
  protected void bindLongClick(HorizontalContinueReadingView resolver, View view) {
  }
}
