/*
 * Binds a ViewPagerView to an ordinary list row and serves as the base of the load-more binder.
 * bindViews looks up the pager and dots in the row, bindViewPosition stores the row index, and
 * resolveView calls onResolved so the resolver fills the pager. unbind reverses this by clearing
 * the fields and dropping the resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ViewPagerView$ViewBinder extends ViewBinder<ViewPagerView, View> {
		public ViewPagerView$ViewBinder(ViewPagerView resolver) {
			super(resolver, R.layout.view_latest_pager, true);
		}


		protected void unbind() {
			ViewPagerView myResolver = getResolver();
			boolean resolverNullable = isNullable();
			if (myResolver != null && resolverNullable) {
				myResolver.vp = null;
				myResolver.indicator = null;
				myResolver.hexColor = null;
				// Nulling the adapter lets onResolved build a new one if this resolver is bound
				// again, because it creates an adapter only while this field is null.
				myResolver.adapter = null;


				setResolver(null);
				setAnimationResolver(null);
			}
		}


		protected void resolveView(ViewPagerView resolver) {
			resolver.onResolved();
		}


		protected void bindViewPosition(ViewPagerView resolver, int childPosition) {
			resolver.position = childPosition;
		}


		protected void bindViews(ViewPagerView resolver, View expansionBlockLayout) {
			resolver.vp = (ViewPager) expansionBlockLayout.findViewById(R.id.latestViewPager);
			resolver.indicator = (DotsIndicator) expansionBlockLayout.findViewById(R.id.indicator);
		}


		protected void bindClick(ViewPagerView resolver, View expansionBlockLayout) {
		}


		protected void bindLongClick(ViewPagerView resolver, View expansionBlockLayout) {
		}


		protected void recycleView() {
			ViewPagerView myResolver = getResolver();
		}
	}
