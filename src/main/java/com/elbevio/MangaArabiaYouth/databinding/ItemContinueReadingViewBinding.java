/*
 * Keeps typed references to the views of the item_continue_reading_view layout. Either inflate
 * overload creates the layout and passes the root to bind. bind resolves each child by id in a
 * fixed order and fails fast with the name of the first absent one. mainLayout is the root itself,
 * obtained by casting, so it and getRoot return the same ConstraintLayout.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ItemContinueReadingViewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and identical to mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShape;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivItemProduct;

  @NonNull
  public final AppCompatImageView ivRemoveFavorite;

  @NonNull
  public final View mainLay;

  /**
   * Same reference as rootView, taken from the root by a cast rather than found among its
   * children.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so instances exist only after bind has found every view here non-null.
   */
  private ItemContinueReadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShape, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivItemProduct,
      @NonNull AppCompatImageView ivRemoveFavorite, @NonNull View mainLay,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView txDesc, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bottomShape = bottomShape;
    this.cardView = cardView;
    this.ivFavorite = ivFavorite;
    this.ivItemProduct = ivItemProduct;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.txDesc = txDesc;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinueReadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinueReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root. Any requested attachment
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_continue_reading_view, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinueReadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order sets which name is reported. Example: if cardView and progress_bar are both
    // absent, the break happens at cardView with id holding R.id.cardView.
    missingId: {
      id = R.id.bottom_shape;
      View bottomShape = ViewBindings.findChildViewById(rootView, id);
      if (bottomShape == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_item_product;
      AppCompatImageView ivItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProduct == null) {
        break missingId;
      }

      id = R.id.iv_remove_favorite;
      AppCompatImageView ivRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.mainLay;
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // Cast before the progress_bar lookup, so a root of another type throws ClassCastException
      // here rather than reporting a missing progress bar.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Both rootView and mainLayout end up holding the same root object.
      return new ItemContinueReadingViewBinding((ConstraintLayout) rootView, bottomShape, cardView,
          ivFavorite, ivItemProduct, ivRemoveFavorite, mainLay, mainLayout, progressBar, txDesc,
          txTitle);
    }
    // Only a break reaches this; the failing id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
