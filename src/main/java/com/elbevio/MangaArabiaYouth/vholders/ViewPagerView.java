/*
 * Drives a banner carousel inside a list row. A binder assigns vp, indicator and position, then
 * calls onResolved, which attaches a LatestPagerAdapter over the banner list once and links the
 * dots to the pager. The instance also acts as the adapter's click listener: it opens a video
 * player for video items and product details for everything else. Only the list constructor sets
 * banners, so rows built with the other constructors carry a title, colour or separator flag but
 * leave the pager empty.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.elbevio.MangaArabiaYouth.adapters.LatestPagerAdapter;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.components.pager_tranformation.DepthPageTransformer;
import com.elbevio.MangaArabiaYouth.listeners.OnProductClickListener;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.Methods;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;
import java.util.Timer;

public class ViewPagerView implements OnProductClickListener {
    /**
     * This field and the other package-private fields are assigned and cleared directly by the
     * binder classes in this package.
     */
    ViewPager vp;
    boolean hasSeparator = false;
    DotsIndicator indicator;
    int position;
    String hexColor;
    private Context mContext;
    private String title;
    private List<ProductItemR> arBanners;
    private int currentPage = 1;
    /**
     * Index of the last banner, set in onResolved. For example, 5 banners give 4.
     */
    private int MaxValue;
    LatestPagerAdapter adapter;

    public ViewPagerView(Context context, String title) {
        mContext = context;
        this.title = title;
    }

    public ViewPagerView(Context context, String title, String hexColor) {
        mContext = context;
        this.title = title;
        this.hexColor = hexColor;
    }

    public ViewPagerView(Context context, String title, String hexColor, boolean hasSeparator) {
        mContext = context;
        this.title = title;
        this.hexColor = hexColor;
        this.hasSeparator = hasSeparator;
    }

    public ViewPagerView(Context context, String title, boolean hasSeparator) {
        mContext = context;
        this.title = title;
        this.hasSeparator = hasSeparator;
    }

    public ViewPagerView(Context context, List<ProductItemR> arBanners) {
        mContext = context;
        this.arBanners = arBanners;
    }

    public void onResolved() {

        // The adapter check means a second resolve leaves the pager untouched until a binder's
        // unbind resets adapter. A binder must have set vp and indicator to non-null views before
        // this runs.
        if (arBanners != null && adapter == null) {
            MaxValue = arBanners.size() - 1;

            // With zero or one banner there is nothing to page, so the dots are hidden. With more
            // they are shown, as a reused layout may have hidden them.
            if (arBanners.size() < 2) {
                indicator.setVisibility(View.GONE);
            } else {
                indicator.setVisibility(View.VISIBLE);
            }

            if (arBanners.size() > 0) {
                final Handler handler = new Handler();
                final Timer timer = new Timer();
                // Nothing is scheduled on the timer, so its thread is ended at once.
                timer.cancel();

                // The instance passes itself as the click listener, so taps on pages come back to
                // onItemClicked.
                adapter = new LatestPagerAdapter(mContext, arBanners, this);
                vp.setAdapter(adapter);
                vp.setPageTransformer(true, new DepthPageTransformer());
                indicator.setViewPager(vp);
            }

            Methods.isRTL();


        }

    }


    @Override
    public void onItemClicked(Object object) {
        if (object instanceof ProductItemR) {
            ProductItemR item = (ProductItemR) object;
            // getType must not return null here. Any type other than exactly "video", including a
            // different case, goes to product details.
            if (item.getType().equals("video")) {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_STRING", item.getFieldVideoUrlExport());
                // The cast requires the context given to the constructor to be a BaseActivity.
                IntentHelper.openVideoPlayer((BaseActivity) mContext, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("product_id", item.getNid());
                // Product details receive only the numeric node id under product_id, not the item
                // itself.
                IntentHelper.openProductDetails((BaseActivity) mContext, bundle);
            }
        }
    }

    @Override
    public void onContinueReadingClicked(int position) {

    }

    @Override
    public void onAdFavorites(Object object) {

    }

    @Override
    public void onRemoveFromFavorites(Object object) {

    }
}
