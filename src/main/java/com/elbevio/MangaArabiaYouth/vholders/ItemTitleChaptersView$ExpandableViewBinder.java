/*
 * Binds an ItemTitleChaptersView to item_title_chapters_holder as an expandable entry. bindViews
 * hands the tx_title view to the item, and resolveView lets the item show its title. The only
 * interaction comes from bindToggle, which makes a tap on the root view switch between expanded
 * and collapsed. The click, long-click, expand and collapse hooks do nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemTitleChaptersView$ExpandableViewBinder extends ExpandableViewBinder<ItemTitleChaptersView, View> {
  public ItemTitleChaptersView$ExpandableViewBinder(ItemTitleChaptersView resolver) {
    super(resolver,R.layout.item_title_chapters_holder,true,false, false);
  }

  @Override
  protected void resolveView(ItemTitleChaptersView resolver) {
    resolver.onResolved();
  }

  @Override
  protected void recycleView() {
    ItemTitleChaptersView resolver = getResolver();
  }

  /**
   * Empty, so txTitle and the resolver stay set after unbinding.
   */
  @Override
  @Deprecated
  protected void unbind() {
  }

  @Override
  protected void bindViews(ItemTitleChaptersView resolver, View rootView) {
    resolver.txTitle = (TextView)rootView.findViewById(R.id.tx_title);
  }

  @Override
  protected void bindClick(ItemTitleChaptersView resolver, View rootView) {
  }

  @Override
  protected void bindLongClick(ItemTitleChaptersView resolver, View rootView) {
  }

  @Override
  protected void bindExpand(ItemTitleChaptersView resolver) {
  }

  @Override
  protected void bindCollapse(ItemTitleChaptersView resolver) {
  }

  /**
   * Each tap checks isExpanded() and calls the opposite method, so successive taps alternate
   * between expanding and collapsing.
   */
  @Override
  protected void bindToggle(final ItemTitleChaptersView resolver, View rootView) {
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
  protected void bindViewPosition(ItemTitleChaptersView resolver, int position) {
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
