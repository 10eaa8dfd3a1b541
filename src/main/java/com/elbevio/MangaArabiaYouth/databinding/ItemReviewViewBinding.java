/*
 * Exposes one inflated item_review_view layout through final fields: a CardView, an image view, a
 * view named mainLay, an AndRatingBar and three text views. The inflate overloads build the tree
 * and delegate to bind, which resolves each child by id and throws naming the first missing one.
 * mainLayout and the private root are the same ConstraintLayout.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public final class ItemReviewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivItemProduct;

  @NonNull
  public final View mainLay;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  /**
   * Only bind constructs this, passing the root twice: once as rootView and once as mainLayout.
   */
  private ItemReviewViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivItemProduct, @NonNull View mainLay,
      @NonNull ConstraintLayout mainLayout, @NonNull AndRatingBar ratingBar,
      @NonNull TextView txDate, @NonNull TextView txDesc, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItemProduct = ivItemProduct;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.txDate = txDate;
    this.txDesc = txDesc;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is attached below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Each lookup first records its id, so a break leaves id naming the child that was absent.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_item_product;
      AppCompatImageView ivItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProduct == null) {
        break missingId;
      }

      id = R.id.mainLay;
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // Taken from the root with a cast, not looked up; it fails with ClassCastException if the
      // root is not a ConstraintLayout, after cardView, ivItemProduct and mainLay were found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rating_bar;
      // findChildViewById returns a generic type, so a view with this id that is not an
      // AndRatingBar throws ClassCastException at this assignment rather than breaking out.
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tx_date;
      TextView txDate = ViewBindings.findChildViewById(rootView, id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.tx_desc;
      TextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new ItemReviewViewBinding((ConstraintLayout) rootView, cardView, ivItemProduct,
          mainLay, mainLayout, ratingBar, txDate, txDesc, txTitle);
    }
    // Runs only after a break; getResourceName converts the recorded id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
