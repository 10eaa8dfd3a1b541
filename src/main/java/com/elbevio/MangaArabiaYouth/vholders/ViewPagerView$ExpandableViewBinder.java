/*
 * Binds a ViewPagerView into an expandable list item using the same pager layout. bindViews fills
 * the resolver's pager and dots from the expansion block, bindViewPosition records its index, and
 * resolveView asks the resolver to build its adapter. Only the toggle view gets behaviour,
 * switching the item between expanded and collapsed. unbind clears nothing here.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ViewPagerView$ExpandableViewBinder
		extends ExpandableViewBinder<ViewPagerView, View> {
		public ViewPagerView$ExpandableViewBinder(ViewPagerView resolver) {
			// The two extra false flags are passed to the expandable base class as given.
			super(resolver, R.layout.view_latest_pager, true, false, false);
		}

		@Deprecated
		protected void unbind() {
		}

		protected void resolveView(ViewPagerView resolver) {
			resolver.onResolved();
		}

		protected void bindViewPosition(ViewPagerView resolver, int viewPosition) {
			resolver.position = viewPosition;
		}

		protected void bindViews(ViewPagerView resolver, View expansionBlockLayout) {
			// Since unbind is empty in this binder, vp and indicator keep pointing at the last
			// bound views after unbinding.
			resolver.vp = (ViewPager) expansionBlockLayout.findViewById(R.id.latestViewPager);
			resolver.indicator = (DotsIndicator) expansionBlockLayout.findViewById(R.id.indicator);
		}

		@Deprecated
		protected void bindAnimation(int animationDuration, int animationStartDelay, View expansionToggleView) {
		}

		protected void bindParentPosition(int viewPosition) {
		}

		protected void bindChildPosition(int viewPosition) {
		}

		protected void bindClick(ViewPagerView resolver, View expansionBlockLayout) {
		}

		protected void bindLongClick(ViewPagerView resolver, View expansionBlockLayout) {
		}

		protected void bindToggle(ViewPagerView resolver, View expansionToggleView) {
			expansionToggleView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// The state is read from the base on every click, so repeated taps alternate
					// between expanding and collapsing.
					if (isExpanded()) {
						collapse();
					} else {
						expand();
					}
				}
			});
		}

		protected void bindExpand(ViewPagerView resolver) {
		}

		protected void bindCollapse(ViewPagerView resolver) {
		}

		protected void recycleView() {
			ViewPagerView myResolver = getResolver();
		}
	}
