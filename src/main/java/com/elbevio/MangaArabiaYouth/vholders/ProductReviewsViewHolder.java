/*
 * Holds one product's rating summary and renders it into a card whose views a binder assigns. It
 * also handles the add-rate action, sending signed-out users to sign-in and signed-in users to the
 * rating listener.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.widget.TextView;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.listeners.OnAddRatingListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;

import java.util.ArrayList;
import java.util.Locale;

import per.wsj.library.AndRatingBar;

public class ProductReviewsViewHolder {

	private ArrayList<Object> mListViewHolder;
	private Context mContext;
	private final OnAddRatingListener listener;
	private float rating;
	private final int ratingsNum;
	private int productID;
	private String productName;
	AndRatingBar ratingBar;
	TextView txRateNum;
	TextView txRating;
	
	public ProductReviewsViewHolder(Context mContext, float rating, int ratingsNum,OnAddRatingListener listener) {
		this.mContext = mContext;
		this.rating = rating;
		this.ratingsNum = ratingsNum;
		this.listener = listener;
	}

	/**
	 * Formats with Locale.US so the decimal point stays a dot in any device locale; a rating of
	 * 4.25f prints as "4.3". A ratingsNum of 12 is passed to the rating_num resource as the string
	 * "12".
	 */
	public void onResolved(){
		ratingBar.setRating(rating);
		txRateNum.setText(mContext.getString(R.string.rating_num,ratingsNum+""));
		txRating.setText(String.format(Locale.US,"%.1f",rating));
	}

	public void onAddRateClicked(){
		// mContext must be a BaseActivity, because a signed-out tap casts it to one; with a null
		// listener a signed-in tap does nothing.
		if (!AuthManager.isSignedIn(mContext))
		{
			IntentHelper.openLandingSignIn((BaseActivity) mContext);
		}else{
			if (listener != null) listener.OpenAddRatingDialog();
		}
	}

}
