/*
 * Shows chapter pages in a ViewPager2, one image per page, from a list of file names. Each name is
 * loaded either from a local folder or from a remote chapter URL whose size style depends on the
 * isTablet resource, and a failed local load is retried from the remote URL. The click listener,
 * storage flag, folder and activity are kept in static fields shared by every holder, so
 * constructing a second adapter changes what existing holders use.
 */
package com.elbevio.MangaArabiaYouth.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.io.File;
import java.util.ArrayList;

public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {

    private ArrayList<String> sliderItems;
    private ViewPager2 viewPager2;
    /**
     * Static so the static holder class can reach it; the latest constructor call sets it for
     * every instance.
     */
    private static View.OnClickListener listener;
    private static boolean loadFromLocalStorage;
    private static String localPath;
    private static BaseActivity activity;

    public SliderAdapter(ArrayList<String> sliderItems, boolean loadFromLocalStorage, String localPath, ViewPager2 viewPager2, View.OnClickListener listener, BaseActivity activity) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        SliderAdapter.listener = listener;
        SliderAdapter.loadFromLocalStorage = loadFromLocalStorage;
        SliderAdapter.localPath = localPath;
        SliderAdapter.activity = activity;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SliderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.slide_item_container, parent, false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        holder.setImage(sliderItems.get(position));
    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    static class SliderViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageSlide);
            // Clicks pass the whole item view to the listener, and a null listener makes taps do
            // nothing.
            itemView.setOnClickListener(e -> {
                if (listener != null) {
                    listener.onClick(itemView);
                }
            });
        }

        void setImage(String url) {
            String final_imgURL;
            // For the name p1.jpg, a tablet requests a URL ending in
            // chapter_ipad/public/chapters/p1.jpg and a phone one ending in
            // chapter_800x1200/public/chapters/p1.jpg. The URL is built even for local loads
            // because the failure path needs it.
            if (activity.getResources().getBoolean(R.bool.isTablet)) {
                final_imgURL = "https://images.comics-app.example/sites/default/files/styles/chapter_ipad/public/chapters/" + url;
            } else {
                final_imgURL = "https://images.comics-app.example/sites/default/files/styles/chapter_800x1200/public/chapters/" + url;
            }
            RequestCreator request = null;
            if (loadFromLocalStorage) {
                // The local file is the name resolved inside the localPath folder.
                request = Methods.loadImage(new File(localPath, url));
            } else {
                request = Methods.loadImage(final_imgURL);
            }
            // default_img shows while loading and after a failure. Both callbacks log the remote
            // URL even when the local file was requested.
            request.placeholder(R.drawable.default_img).error(R.drawable.default_img).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    Methods.showLog("onSuccess", final_imgURL);
                }

                @Override
                public void onError(Exception e) {
                    Methods.showLog("onError", final_imgURL);
                    // fall back to the remote image when the local file could not be loaded
                    if (loadFromLocalStorage) {
                        Methods.loadImage(final_imgURL).placeholder(R.drawable.default_img).error(R.drawable.default_img).into(imageView);
                    }
                }
            });
        }
    }

    /**
     * Appending the list to itself doubles it, so 3 names become 6, and then every page is
     * rebound.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sliderItems.addAll(sliderItems);
            notifyDataSetChanged();
        }
    };
}
