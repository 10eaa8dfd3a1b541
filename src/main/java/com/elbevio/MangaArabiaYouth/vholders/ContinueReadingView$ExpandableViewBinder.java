/*
 * Binds ContinueReadingView to the continue_reading_view layout as an item of an expandable list.
 * View lookup, resolving and the continue-reading click work as in the other binders, and
 * bindToggle makes a tap on the card switch between expanded and collapsed. The position, collapse
 * and expand hooks are empty, and unbind does nothing, so this binder never clears the resolver's
 * text fields.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ContinueReadingView$ExpandableViewBinder extends ExpandableViewBinder<ContinueReadingView, View> {
   public ContinueReadingView$ExpandableViewBinder(ContinueReadingView resolver) {
      super(resolver, R.layout.continue_reading_view, true, false, false);
   }

   @Deprecated
   protected void bindAnimation(int position, int totalChildren, View animationResolver) {
   }

   protected void bindViewPosition(ContinueReadingView resolver, int position) {
   }

   protected void bindParentPosition(int parentPosition) {
   }

   protected void bindChildPosition(int childPosition) {
   }

   protected void recycleView() {
      ContinueReadingView resolver = this.getResolver();
   }

   /**
    * onResolved needs bindViews to have set the text fields first, or it has nothing to write
    * into.
    */
   protected void resolveView(ContinueReadingView resolver) {
      resolver.onResolved();
   }

   @Deprecated
   protected void unbind() {
   }

   protected void bindViews(final ContinueReadingView resolver, View parentView) {
      resolver.txTitle = (TextView)parentView.findViewById(R.id.tx_title);
      resolver.txChapterNumber = (TextView)parentView.findViewById(R.id.tx_chapter_number);
      resolver.txDatePage = (TextView)parentView.findViewById(R.id.tx_date_page);
   }

   protected void bindClick(final ContinueReadingView resolver, View parentView) {
      parentView.findViewById(R.id.tx_continue_reading).setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            resolver.OnContinueClicked();
         }
      });
   }

   protected void bindLongClick(ContinueReadingView resolver, View parentView) {
   }

   /**
    * The toggle reads isExpanded at tap time, so each tap reverses whatever state the base binder
    * holds at that moment. The tx_continue_reading child has its own listener from bindClick.
    */
   protected void bindToggle(ContinueReadingView resolver, View parentView) {
      parentView.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            if(ContinueReadingView$ExpandableViewBinder.this.isExpanded()) {
               ContinueReadingView$ExpandableViewBinder.this.collapse();
            } else {
               ContinueReadingView$ExpandableViewBinder.this.expand();
            }

         }
      });
   }

   protected void bindCollapse(ContinueReadingView resolver) {
   }

   protected void bindExpand(ContinueReadingView resolver) {
   }
}
