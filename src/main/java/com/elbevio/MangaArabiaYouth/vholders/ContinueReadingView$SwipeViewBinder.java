/*
 * Binds ContinueReadingView to the continue_reading_view layout for a swipe card stack that does
 * not report direction. bindViews stores the three text views in the view's fields, and
 * resolveView then lets the view fill them. Taps on the continue-reading control call
 * OnContinueClicked. All swipe hooks are empty, so swiping in or out changes nothing in the view,
 * and unbind releases the text views and the resolver link.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ContinueReadingView$SwipeViewBinder extends SwipeViewBinder<ContinueReadingView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
   public ContinueReadingView$SwipeViewBinder(ContinueReadingView resolver) {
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
    * Clearing happens only when isNullable is true; otherwise the resolver keeps its text view
    * references after the card is unbound.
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

   protected void bindViews(final ContinueReadingView resolver, SwipePlaceHolderView.FrameView parentView) {
      resolver.txTitle = (TextView)parentView.findViewById(R.id.tx_title);
      resolver.txChapterNumber = (TextView)parentView.findViewById(R.id.tx_chapter_number);
      resolver.txDatePage = (TextView)parentView.findViewById(R.id.tx_date_page);
   }

   /**
    * The captured resolver receives the tap, not getResolver, so the click still reaches the view
    * after unbind has nulled the binder's resolver.
    */
   protected void bindClick(final ContinueReadingView resolver, SwipePlaceHolderView.FrameView parentView) {
      parentView.findViewById(R.id.tx_continue_reading).setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            resolver.OnContinueClicked();
         }
      });
   }

   protected void bindLongClick(ContinueReadingView resolver, SwipePlaceHolderView.FrameView parentView) {
   }

   protected void bindSwipeView(SwipePlaceHolderView.FrameView parentView) {
   }

   protected void bindSwipeHead(ContinueReadingView resolver) {
   }

   protected void bindSwipeOut(ContinueReadingView resolver) {
   }

   protected void bindSwipeIn(ContinueReadingView resolver) {
   }

   protected void bindSwipeOutState() {
   }

   protected void bindSwipeInState() {
   }

   protected void bindSwipeCancelState() {
   }
}
