package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.AvatarImage;
import com.elbevio.MangaArabiaYouth.listeners.ViewPagerItemClicked;

import java.io.IOException;
import java.io.InputStream;

/**
 * Item for one avatar tile. A binder must set imgHolder and groupOverlay before onResolved runs.
 */
public class AvatarImgView {
    private Context mContext;
    private final AvatarImage avatarImage;
    private final ViewPagerItemClicked listener;

    ImageView imgHolder;

    Group groupOverlay;

    public AvatarImgView(Context context, AvatarImage img, ViewPagerItemClicked listener) {
        mContext = context;
        avatarImage = img;
        this.listener = listener;
    }

    public void onResolved() {
        if (avatarImage == null) {
            return;
        }

        if (avatarImage.getAvatar_url() != null){
            // avatar_url names a file in the app's assets, opened through the context and closed
            // once read.
            try (InputStream in = mContext.getAssets().open(avatarImage.getAvatar_url())) {
                Drawable d = Drawable.createFromStream(in, null);
                imgHolder.setImageDrawable(d);
            } catch (IOException e) {
                // If the asset can't be read, the tile shows the default image, and the overlay
                // state below is still set.
                imgHolder.setImageResource(R.drawable.default_img);
            }
        }

        if (avatarImage.isSelected){
            groupOverlay.setVisibility(androidx.constraintlayout.widget.Group.VISIBLE);
        } else {
            groupOverlay.setVisibility(androidx.constraintlayout.widget.Group.GONE);
        }
    }

    public void onItemClicked() {
        if (listener == null) {
            return;
        }

        listener.itemClicked(avatarImage);
    }


}
