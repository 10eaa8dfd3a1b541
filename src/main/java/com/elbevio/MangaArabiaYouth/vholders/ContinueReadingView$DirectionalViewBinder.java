/*
 * Connects ContinueReadingView to the continue_reading_view layout as a card in a directional
 * swipe stack. bindViews stores the three text views in the view's package-private fields, and
 * resolveView then lets the view fill them. Taps on the continue-reading control go to
 * OnContinueClicked. Every swipe, direction and touch hook is empty, so swiping has no effect on
 * the view, and unbind undoes the field assignments.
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

public class ContinueReadingView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ContinueReadingView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
   public ContinueReadingView$DirectionalViewBinder(ContinueReadingView resolver) {
      super(resolver, R.layout.continue_reading_view, true);
   }

   /**
    * onResolved writes into txChapterNumber and txDatePage, so it works only after bindViews has
    * filled those fields for this resolver.
    */
   protected void resolveView(ContinueReadingView resolver) {
      resolver.onResolved();
   }

   protected void bindViewPosition(ContinueReadingView resolver, int position) {
   }

   protected void recycleView() {
      ContinueReadingView resolver = this.getResolver();
   }

   /**
    * Teardown runs only when isNullable reports true. It nulls the view references so the resolver
    * no longer holds views of a dropped card, then drops the binder's own links to the resolver
    * and its animation resolver.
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
    * The listener uses the captured resolver instead of getResolver, so a tap still reaches the
    * same view object after unbind clears the binder's link.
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

   protected void bindSwipingDirection(SwipeDirection swipingDirection) {
   }

   protected void bindSwipeInDirectional(SwipeDirection inDirection) {
   }

   protected void bindSwipeOutDirectional(SwipeDirection outDirection) {
   }

   protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {
   }
}
