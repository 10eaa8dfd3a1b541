/*
 * Exposes one inflated item_reviews_view_holder layout: a rating bar and three text views along
 * with the root. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves four children by id and throws naming the first one it cannot find. Both rootView and
 * constraintLayout hold the same root, cast to ConstraintLayout.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public final class ItemReviewsViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView txAddRate;

  @NonNull
  public final TextView txRateNum;

  @NonNull
  public final TextView txRating;

  private ItemReviewsViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AndRatingBar ratingBar,
      @NonNull TextView txAddRate, @NonNull TextView txRateNum, @NonNull TextView txRating) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ratingBar = ratingBar;
    this.txAddRate = txAddRate;
    this.txRateNum = txRateNum;
    this.txRating = txRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so parent can set the layout params; the explicit
    // addView then attaches it only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_reviews_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // From here id tracks the lookup in progress; the cast above needs none, so a break always
      // leaves id set to one of the four ids below.
      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tx_add_rate;
      TextView txAddRate = ViewBindings.findChildViewById(rootView, id);
      if (txAddRate == null) {
        break missingId;
      }

      id = R.id.tx_rate_num;
      TextView txRateNum = ViewBindings.findChildViewById(rootView, id);
      if (txRateNum == null) {
        break missingId;
      }

      id = R.id.tx_rating;
      TextView txRating = ViewBindings.findChildViewById(rootView, id);
      if (txRating == null) {
        break missingId;
      }

      return new ItemReviewsViewHolderBinding((ConstraintLayout) rootView, constraintLayout,
          ratingBar, txAddRate, txRateNum, txRating);
    }
    // Only a break reaches this; the id left from the failed lookup becomes its resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
