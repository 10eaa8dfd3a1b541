/*
 * Feeds a classic ViewPager with static banner pages. Each page is inflated from a layout and
 * filled with the title, description and drawable resource of one BannerClassHome entry.
 * instantiateItem adds the page view to the container and returns it, and that same view is the
 * key object the pager later passes to destroyItem and isViewFromObject.
 */
package com.elbevio.MangaArabiaYouth.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.BannerClassHome;
import com.elbevio.MangaArabiaYouth.listeners.ViewPagerItemClicked;

import java.util.ArrayList;

public class FirstPagePagerAdapter extends PagerAdapter {
    private Context mContext;
    private ViewPagerItemClicked listener;
    private static final String TAG = "FirstPagePagerAdapter";
    private ArrayList<BannerClassHome> arBanners;

    public FirstPagePagerAdapter(Context context, ArrayList<BannerClassHome> arrBanners) {
        this.mContext = context;
        this.arBanners = arrBanners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.viewpager_image_item, container, false);
        layout.setVisibility(View.VISIBLE);

        ImageView imageView = layout.findViewById(R.id.imgCont);
        TextView tx_title = layout.findViewById(R.id.tx_title);
        TextView tx_desc = layout.findViewById(R.id.tx_desc);

        // Any failure while filling the texts or the image is swallowed, so the page is still
        // added with whatever was set before the exception.
        try {
            tx_title.setText(arBanners.get(position).getTitle());
            tx_desc.setText(arBanners.get(position).getDesc());
            imageView.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), arBanners.get(position).getDrawableImg(), null));

        } catch (Exception e) {

        }

        container.addView(layout);

        return layout;
    }

    @Override
    public int getCount() {
        // The page count follows the banner list directly, so the list must not change size
        // without notifying the pager.
        return arBanners.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) (object));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object, so an identity comparison is enough.
        return (view == object);
    }
}
