/*
 * Binds a ViewPagerView to a frame of a swipe-card stack that does not track direction, in the
 * same way as the directional binder. bindViews, bindViewPosition and resolveView fill the
 * resolver's pager, dots and index, then let it attach its adapter. unbind clears those fields,
 * the colour and the adapter, then detaches the resolver. All swipe-state, click and long-click
 * callbacks are empty.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import androidx.viewpager.widget.ViewPager;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ViewPagerView$SwipeViewBinder
		extends SwipeViewBinder<ViewPagerView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
		public ViewPagerView$SwipeViewBinder(ViewPagerView resolver) {
			super(resolver, R.layout.view_latest_pager, true);
		}


		protected void bindSwipeHead(ViewPagerView resolver) {
		}


		protected void bindSwipeView(SwipePlaceHolderView.FrameView swipeView) {
		}


		protected void bindSwipeIn(ViewPagerView resolver) {
		}


		protected void bindSwipeOut(ViewPagerView resolver) {
		}


		protected void bindSwipeInState() {
		}


		protected void bindSwipeOutState() {
		}


		protected void bindSwipeCancelState() {
		}


		protected void resolveView(ViewPagerView resolver) {
			resolver.onResolved();
		}


		protected void bindViewPosition(ViewPagerView resolver, int childPosition) {
			resolver.position = childPosition;
		}


		protected void unbind() {
			ViewPagerView myResolver = getResolver();
			boolean resolverNullable = isNullable();
			// Cleanup is skipped when the resolver is already gone or the base says it is not
			// nullable.
			if (myResolver != null && resolverNullable) {
				myResolver.vp = null;
				myResolver.indicator = null;
				myResolver.hexColor = null;
				myResolver.adapter = null;


				// The resolver is detached only after its fields are cleared. Once it is detached,
				// getResolver would return null and the clearing step could no longer reach them.
				setResolver(null);
				setAnimationResolver(null);
			}
		}


		protected void bindViews(ViewPagerView resolver, SwipePlaceHolderView.FrameView frameView) {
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
