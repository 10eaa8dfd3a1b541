/*
 * Shows chapter pages in a ViewPager2 where each page holds one or two images side by side, from a
 * list of name pairs. Each name becomes a local file under localPath or a remote chapter URL whose
 * size style follows the isTablet flag from the constructor, and a failed local load is retried
 * from the remote URL. The second image view is shown only when the pair has a non-empty second
 * name. Listener, flags, folder and activity live in static fields shared by all holders, so the
 * newest adapter's settings apply to every holder.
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

public class SliderTabletAdapter extends RecyclerView.Adapter<SliderTabletAdapter.SliderViewHolder> {

    private ArrayList<String[]> sliderItems;
    private ViewPager2 viewPager2;
    private static View.OnClickListener listener;
    private static boolean loadFromLocalStorage;
    private static String localPath;
    private static BaseActivity activity;
    /**
     * A boxed Boolean that setImage unboxes, so it must be non-null by the time pages bind.
     */
    private static Boolean isTablet;

    public SliderTabletAdapter(ArrayList<String[]> sliderItems, boolean loadFromLocalStorage, String localPath, ViewPager2 viewPager2, Boolean isTablet, View.OnClickListener listener, BaseActivity activity) {
        this.sliderItems = sliderItems;
        this.viewPager2 = viewPager2;
        SliderTabletAdapter.listener = listener;
        SliderTabletAdapter.loadFromLocalStorage = loadFromLocalStorage;
        SliderTabletAdapter.localPath = localPath;
        SliderTabletAdapter.activity = activity;
        SliderTabletAdapter.isTablet = isTablet;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SliderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.slide_item_tablet, parent, false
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

        /**
         * imageView_ is set to VISIBLE or GONE on every bind, so a recycled holder always matches
         * its current pair.
         */
        private ImageView imageView, imageView_;

        SliderViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageSlide);
            imageView_ = itemView.findViewById(R.id.imageSlide_);
            itemView.setOnClickListener(e -> {
                if (listener != null) {
                    listener.onClick(itemView);
                }
            });
        }

        // urls[0] is the first page, urls[1] the optional second page shown beside it
        void setImage(String[] urls) {
            String final_imgURL, final_imgURL_;
            // Each entry needs at least two elements and a non-null urls[1]. An empty string marks
            // a single-page spread.
            String url = urls[0];
            String url_ = urls[1];
            // For the pair {"p1.jpg", ""} on a tablet, final_imgURL ends in
            // chapter_ipad/public/chapters/p1.jpg and final_imgURL_ stays empty, so only one view
            // shows.
            if (isTablet) {
                final_imgURL = "https://images.comics-app.example/sites/default/files/styles/chapter_ipad/public/chapters/" + url;
                if (url_.length() > 0) {
                    final_imgURL_ = "https://images.comics-app.example/sites/default/files/styles/chapter_ipad/public/chapters/" + url_;
                } else {
                    final_imgURL_ = "";
                }
            } else {
                final_imgURL = "https://images.comics-app.example/sites/default/files/styles/chapter_800x1200/public/chapters/" + url;
                if (url_.length() > 0) {
                    final_imgURL_ = "https://images.comics-app.example/sites/default/files/styles/chapter_800x1200/public/chapters/" + url_;
                } else {
                    final_imgURL_ = "";
                }
            }

            // request_ stays null when there is no second name, and that later decides whether
            // imageView_ is shown.
            RequestCreator request = null;
            RequestCreator request_ = null;
            if (loadFromLocalStorage) {
                request = Methods.loadImage(new File(localPath, url));
                if (url_.length() > 0) {
                    request_ = Methods.loadImage(new File(localPath, url_));
                }
            } else {
                request = Methods.loadImage(final_imgURL);
                if (url_.length() > 0) {
                    request_ = Methods.loadImage(final_imgURL_);
                }
            }
            // The first image always loads. On failure default_img is shown and, for local loads,
            // the remote URL is tried next.
            request.placeholder(R.drawable.default_img).error(R.drawable.default_img).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    Methods.showLog("onSuccess", final_imgURL);
                }

                @Override
                public void onError(Exception e) {
                    Methods.showLog("onError", final_imgURL);
                    if (loadFromLocalStorage) {
                        Methods.loadImage(final_imgURL).placeholder(R.drawable.default_img).error(R.drawable.default_img).into(imageView);
                    }
                }
            });
            // The second image follows the same local-then-remote path. With no second name its
            // view is set to GONE, so it takes no space in the layout.
            if (request_ != null) {
                imageView_.setVisibility(View.VISIBLE);
                request_.placeholder(R.drawable.default_img).error(R.drawable.default_img).into(imageView_, new Callback() {
                    @Override
                    public void onSuccess() {
                        Methods.showLog("onSuccess", final_imgURL_);
                    }

                    @Override
                    public void onError(Exception e) {
                        Methods.showLog("onError", final_imgURL_);
                        if (loadFromLocalStorage) {
                            Methods.loadImage(final_imgURL_).placeholder(R.drawable.default_img).error(R.drawable.default_img).into(imageView_);
                        }
                    }
                });
            } else {
                imageView_.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appending the list to itself turns 4 pairs into 8 and rebinds every page. The appended
     * entries are the same array objects, not copies.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sliderItems.addAll(sliderItems);
            notifyDataSetChanged();
        }
    };
}
