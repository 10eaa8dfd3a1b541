/*
 * Holds one Video and fills the image and title views that a binder attaches. onResolved loads the
 * video's exported image into imgCont with default_img as the fallback and writes the title as
 * plain text; onItemClicked hands the same Video to the listener. Both methods return without
 * doing anything when the video is null.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.Video;
import com.elbevio.MangaArabiaYouth.listeners.OnItemClickedListener;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import org.jsoup.Jsoup;

public class ItemVideoView {
    /**
     * Package-private, like txTitle, so the binders can assign and clear them; both stay null
     * until bindViews runs.
     */
    ImageView imgCont;
    TextView txTitle;
    private final Video video;
    private boolean matchParent = false;
    private Context mContext;
    private OnItemClickedListener listener;

    public ItemVideoView(Context context, Video video, OnItemClickedListener listener) {
        this.mContext = context;
        this.video = video;
        this.listener = listener;
    }

    public void onResolved() {
        // Without a video, neither view is touched, so each keeps whatever it showed before.
        if (video == null) {
            return;
        }
        populateData(video);
    }

    private void populateData(Video video) {
        // No image export means no image request; imgCont goes back to default_img.
        if (video.getFieldVideoImageExport() != null) {
            String imgURL = video.getFieldVideoImageExport().getUrl();
            // URLs without a scheme are loaded over https
            if (imgURL != null && !imgURL.contains("http")) {
                imgURL = "https:" + imgURL;
            }
            // default_img is shown while loading and again if the load fails; the callback only
            // reports failures.
            Methods.loadImage(imgURL)
                    .placeholder(R.drawable.default_img)
                    .error(R.drawable.default_img)
                    .into(imgCont, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            // Logs the exception message with an empty first argument, and the
                            // view keeps the error drawable.
                            LogUtils.print("", "onError: " + e.getMessage());
                        }
                    });
        } else {
            // The cast selects which loadImage overload receives the null.
            Methods.loadImage((String) null).placeholder(R.drawable.default_img).into(imgCont);
        }
        if (video.getTitle() != null) {
            // Strips markup and decodes entities, e.g. "<b>A &amp; B</b>" shows as "A & B".
            String title = Jsoup.parse(video.getTitle()).text();
            txTitle.setText(title);
        }
    }

    public void onItemClicked() {
        // Nothing is sent when there is no video or no listener, so a null listener passed to the
        // constructor makes clicks do nothing.
        if (video == null)
            return;
        if (listener != null)
            listener.onItemClicked(video);
    }

}
