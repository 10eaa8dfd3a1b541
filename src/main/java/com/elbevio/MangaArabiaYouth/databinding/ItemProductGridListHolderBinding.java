/*
 * Binds item_product_grid_list_holder, whose required children match the grid holder's, with the
 * same types, plus bottom_shape. Control runs from inflate, which builds the view from the layout
 * and optionally adds it to a parent, into bind, which checks eight ids in a fixed order before
 * calling the private constructor. A failed lookup stops at the first missing id and becomes a
 * NullPointerException carrying its resource name. The resulting fields are public, final and
 * never null.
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

public final class ItemProductGridListHolderBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  private ItemProductGridListHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShape, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivItemProduct,
      @NonNull AppCompatImageView ivRemoveFavorite, @NonNull View mainLay,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView txDesc, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bottomShape = bottomShape;
    this.cardView = cardView;
    this.ivFavorite = ivFavorite;
    this.ivItemProduct = ivItemProduct;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.txDesc = txDesc;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the view that was passed to bind, which is also mainLayout.
    return rootView;
  }

  @NonNull
  public static ItemProductGridListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. Because attachToParent is false, the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root. With true it would
    // return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_product_grid_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridListHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup: if bottom_shape is absent, the message names it even when later ids are
      // missing too.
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

      // A cast with no lookup and no id update. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the earlier lookups have already passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      return new ItemProductGridListHolderBinding((ConstraintLayout) rootView, bottomShape,
          cardView, ivFavorite, ivItemProduct, ivRemoveFavorite, mainLay, mainLayout, txDesc,
          txTitle);
    }
    // Example: a row without tx_desc gets the message "Missing required view with ID:
    // com.elbevio.MangaArabiaYouth:id/tx_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
