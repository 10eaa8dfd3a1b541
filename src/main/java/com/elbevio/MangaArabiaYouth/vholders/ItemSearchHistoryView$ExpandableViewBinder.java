/*
 * Binds an ItemSearchHistoryView to item_search_history_view as an expandable list entry.
 * bindViews stores the tx_title view in the item, resolveView has the item show its title, and
 * bindClick forwards taps on mainLay to onItemClicked. Separately, bindToggle makes taps on the
 * root view switch between expanded and collapsed. The expand and collapse hooks themselves do
 * nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemSearchHistoryView$ExpandableViewBinder extends ExpandableViewBinder<ItemSearchHistoryView, View> {
  public ItemSearchHistoryView$ExpandableViewBinder(ItemSearchHistoryView resolver) {
    super(resolver,R.layout.item_search_history_view,true,false, false);
  }

  @Override
  protected void resolveView(ItemSearchHistoryView resolver) {
    resolver.onResolved();
  }

  @Override
  protected void recycleView() {
    ItemSearchHistoryView resolver = getResolver();
  }

  /**
   * Left empty, so this binder never clears txTitle or drops its resolver.
   */
  @Override
  @Deprecated
  protected void unbind() {
  }

  @Override
  protected void bindViews(ItemSearchHistoryView resolver, View rootView) {
    resolver.txTitle = (TextView)rootView.findViewById(R.id.tx_title);
  }

  /**
   * Needs a mainLay view in the layout, or setOnClickListener is called on null.
   */
  @Override
  protected void bindClick(ItemSearchHistoryView resolver, View rootView) {
    rootView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        resolver.onItemClicked();
      }
    });
  }

  @Override
  protected void bindLongClick(ItemSearchHistoryView resolver, View rootView) {
  }

  @Override
  protected void bindExpand(ItemSearchHistoryView resolver) {
  }

  @Override
  protected void bindCollapse(ItemSearchHistoryView resolver) {
  }

  /**
   * Each tap on the root reads isExpanded() and calls the opposite method, so repeated taps
   * alternate collapse, expand, collapse.
   */
  @Override
  protected void bindToggle(final ItemSearchHistoryView resolver, View rootView) {
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isExpanded()) {
          collapse();
        } else {
          expand();
        }
      }
    });
  }

  @Override
  protected void bindViewPosition(ItemSearchHistoryView resolver, int position) {
  }

  @Override
  protected void bindChildPosition(int parentPosition) {
  }

  @Override
  protected void bindParentPosition(int parentPosition) {
  }

  @Override
  @Deprecated
  protected void bindAnimation(int visibility, int duration, View animationView) {
  }
}
