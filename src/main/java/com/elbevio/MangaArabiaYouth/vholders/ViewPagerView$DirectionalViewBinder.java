/*
 * Connects a ViewPagerView to a swipe-card frame that tracks swipe direction. The constructor
 * names the shared pager layout. bindViews fills the resolver's pager and dots fields from the
 * inflated frame, bindViewPosition stores its index, and resolveView then lets the resolver set up
 * its adapter. unbind clears those same fields and detaches the resolver. Every swipe, touch,
 * direction, click and long-click callback is empty, so swiping changes nothing in the resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import androidx.viewpager.widget.ViewPager;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ViewPagerView$DirectionalViewBinder
		extends SwipeDirectionalViewBinder<ViewPagerView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
		public ViewPagerView$DirectionalViewBinder(ViewPagerView resolver) {
			// Each ViewPagerView binder inflates this same view_latest_pager layout. The trailing
			// flag is handed to the library base class unchanged.
			super(resolver, R.layout.view_latest_pager, true);
		}

		protected void bindSwipeHead(ViewPagerView resolver) {
		}

		protected void bindSwipeView(SwipePlaceHolderView.FrameView swipeView) {
		}

		protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {
		}

		protected void bindSwipeIn(ViewPagerView resolver) {
		}

		protected void bindSwipeOut(ViewPagerView resolver) {
		}

		protected void bindSwipeInState() {
		}

		protected void bindSwipeOutState() {
		}

		protected void bindSwipingDirection(SwipeDirection swipeDirection) {
		}

		protected void bindSwipeCancelState() {
		}

		protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {
		}

		protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
		}

		protected void resolveView(ViewPagerView resolver) {
			resolver.onResolved();
		}

		protected void bindViewPosition(ViewPagerView resolver, int childPosition) {
			// The index is written straight into the resolver's package-private field, which only
			// works because this binder lives in the same package as ViewPagerView.
			resolver.position = childPosition;
		}


		protected void unbind() {
			ViewPagerView myResolver = getResolver();
			boolean resolverNullable = isNullable();
			// Clearing runs only when a resolver is still attached and the base reports it as
			// nullable. Otherwise the view references stay set on the resolver.
			if (myResolver != null && resolverNullable) {
				myResolver.vp = null;
				myResolver.indicator = null;
				myResolver.hexColor = null;
				// Resetting the adapter matters: onResolved builds an adapter only while this
				// field is null, so a later binding of the same resolver gets a fresh one.
				myResolver.adapter = null;


				setResolver(null);
				setAnimationResolver(null);
			}
		}

		protected void bindViews(ViewPagerView resolver, SwipePlaceHolderView.FrameView frameView) {
			// Both ids must exist in view_latest_pager, and the casts assume latestViewPager is a
			// ViewPager and indicator is a DotsIndicator.
			resolver.vp = (ViewPager) frameView.findViewById(R.id.latestViewPager);
			resolver.indicator = (DotsIndicator) frameView.findViewById(R.id.indicator);
		}

		protected void bindClick(ViewPagerView resolver, SwipePlaceHolderView.FrameView frameView) {
		}

		protected void bindLongClick(ViewPagerView resolver, SwipePlaceHolderView.FrameView frameView) {
		}

		protected void recycleView() {
			ViewPagerView myResolver = getResolver();
		}
	}
