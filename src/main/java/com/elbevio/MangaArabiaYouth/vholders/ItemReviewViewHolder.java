/*
 * Holds one review and the widget references the binders assign. After the binders fill the
 * fields, onResolved loads the profile image into imgCont. It then sets the title, a reformatted
 * creation date, the comment and the star rating.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.RatingItem;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import org.jsoup.Jsoup;

import per.wsj.library.AndRatingBar;

public class ItemReviewViewHolder {

    /**
     * Package-private so the binders in this package can assign and clear it; null until bindViews
     * runs.
     */
    ImageView imgCont;

    TextView txTitle;

    TextView txDesc;

    TextView txDate;

    AndRatingBar ratingBar;

    /**
     * Fixed at construction, so each holder always shows the same review.
     */
    private final RatingItem ratingItem;
    private Context mContext;

    public ItemReviewViewHolder(Context context, RatingItem ratingItem) {
        mContext = context;
        this.ratingItem = ratingItem;
    }

    public void onResolved() {
        String stUrl = ratingItem.getProfileUrl();
        // Protocol-relative URLs get an https scheme
        if (stUrl != null && !stUrl.contains("http")) stUrl = "https:" + stUrl;
        // The same default drawable is shown while loading and on failure; a failure only logs its
        // message.
        Methods.loadImage(stUrl)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(imgCont, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtils.print("", "onError: " + e.getMessage());
                    }
                });

        // A null name, date or comment leaves that view's current text untouched.
        if (ratingItem.getName() != null) txTitle.setText(ratingItem.getName());
        if (ratingItem.getCreatedDate() != null) {
            // The date text may contain markup, so Jsoup reduces it to plain text before it is
            // parsed as year-month-day hour:minute:second and reformatted as day, full month name
            // and year.
            String date = Methods.GetDateFromString(Jsoup.parse(ratingItem.getCreatedDate()).text(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy");
            if (date != null) txDate.setText(date);
        }
        if (ratingItem.getComment() != null) txDesc.setText(ratingItem.getComment());

        // The rating is set unconditionally, with no null check like the text fields have.
        ratingBar.setRating(ratingItem.getRating());
    }

}
