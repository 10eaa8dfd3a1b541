/*
 * Binds ContinueReadingView to the continue_reading_view layout as an ordinary list item, and the
 * load-more binder extends it. bindViews assigns the view's three text fields, resolveView lets
 * the view fill them, and taps on the continue-reading control call OnContinueClicked.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ContinueReadingView$ViewBinder extends ViewBinder<ContinueReadingView, View> {
   public ContinueReadingView$ViewBinder(ContinueReadingView resolver) {
      super(resolver, R.layout.continue_reading_view, true);
   }

   protected void resolveView(ContinueReadingView resolver) {
      resolver.onResolved();
   }

   protected void bindViewPosition(ContinueReadingView resolver, int position) {
   }

   protected void recycleView() {
      ContinueReadingView resolver = this.getResolver();
   }

   /**
    * When isNullable is true, the text fields are set back to null and the binder forgets its
    * resolver and animation resolver, so a removed item keeps no views. When it is false, nothing
    * is released.
    */
   protected void unbind() {
      ContinueReadingView resolver = this.getResolver();
      boolean nullable = this.isNullable();
      if(resolver != null && nullable) {
         resolver.txTitle = null;
         resolver.txChapterNumber = null;
         resolver.txDatePage = null;
         this.setResolver(null);
         this.setAnimationResolver(null);
      }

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
}
