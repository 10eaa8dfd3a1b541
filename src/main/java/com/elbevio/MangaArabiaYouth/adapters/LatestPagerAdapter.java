/*
 * Builds the pages of a classic ViewPager from a list of ProductItemR items, each page showing a
 * title, a comma-joined genre list and one remote image loaded through Methods.loadImage. The item
 * type and the isTablet resource decide the image. A video item with a video image URL gets that
 * image plus a visible play button; otherwise tablets get the hero art and phones the title art.
 * Tapping a page passes its item to the OnProductClickListener given to the constructor.
 */
package com.elbevio.MangaArabiaYouth.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldGenreExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.listeners.OnProductClickListener;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class LatestPagerAdapter extends PagerAdapter {
    private Context mContext;
    private OnProductClickListener listener;
    private static final String TAG = "LatestPagerAdapter";
    /**
     * The constructor assigns the caller's list, so this empty default is replaced on every
     * construction.
     */
    private List<ProductItemR> arBanners = new ArrayList<>();

    public LatestPagerAdapter(Context context, List<ProductItemR> arrBanners, OnProductClickListener listener) {
        this.mContext = context;
        this.arBanners = arrBanners;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.viewpager_item, container, false);
        layout.setVisibility(View.VISIBLE);

        final ProductItemR item = arBanners.get(position);
        ImageView imageView = layout.findViewById(R.id.imgCont);
        TextView tx_title = layout.findViewById(R.id.tx_title);
        TextView tx_desc = layout.findViewById(R.id.tx_desc);
        AppCompatImageView ic_play_button = layout.findViewById(R.id.ic_play_button);


        if (item.getTitle() != null) {
            tx_title.setText(item.getTitle());
        }

        if (item.getFieldGenreExport() != null && item.getFieldGenreExport().size() > 0) {
            String genres = "";

            // Names are joined with ", " and null names are skipped: for genres A, null, B the
            // text becomes "A, B". If every name is null, the description keeps its layout text.
            for (FieldGenreExport fieldGenreExport : item.getFieldGenreExport()) {
                if (fieldGenreExport.getName() != null) {
                    if (genres.isEmpty()) {
                        genres = fieldGenreExport.getName();
                    } else {
                        genres += ", " + fieldGenreExport.getName();
                    }
                }
            }

            if (!genres.isEmpty()) {
                tx_desc.setText(genres);
            }
        }



        boolean isTablet = mContext.getResources().getBoolean(R.bool.isTablet);

        String finalUrl = null;
        // getType() is called without a null check, so every item needs a type. A video item
        // without a video image URL falls through to the tablet or phone art like any other item.
        if (item.getType().equals("video") && item.getFieldVideoImageExport() != null && item.getFieldVideoImageExport().getUrl() != null) {
            ic_play_button.setVisibility(View.VISIBLE);
            finalUrl = item.getFieldVideoImageExport().getUrl();
        } else if (isTablet) {
            finalUrl = item.getFieldHeroArt();
        } else {
            finalUrl = item.getFieldTitleArt();
        }

        // A null or empty URL skips loading, leaving the image view as the layout defines it.
        if (finalUrl != null && finalUrl.length() > 0) {
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            b.protocols(Collections.singletonList(Protocol.HTTP_1_1));

            // Picasso shows default_img while loading and after a failure. Both callbacks only
            // log, and they log the title art value whatever URL was actually requested.
            Methods.loadImage(finalUrl).placeholder(R.drawable.default_img).error(R.drawable.default_img).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    Methods.showLog("onSuccess", item.getFieldTitleArt());
                }

                @Override
                public void onError(Exception e) {
                    Methods.showLog("onError", item.getFieldTitleArt());
                }
            });
        }

        container.addView(layout);
        // The listener is invoked without a null check, so a non-null listener is needed whenever
        // pages can be tapped.
        layout.setOnClickListener(v -> {
            listener.onItemClicked(item);
        });

        return layout;
    }



    /**
     * Returns the same size as getCount.
     */
    public int getRealCount() {
        return arBanners.size();
    }

    @Override
    public int getCount() {
        return arBanners.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) (object));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
