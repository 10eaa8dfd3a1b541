/*
 * Wraps the item_product_completed_holder layout, which, unlike the other product holders here,
 * has no favourite or remove-favourite icon. A new row comes from either inflate overload, and an
 * existing view can be wrapped directly with bind. Both routes run the same eight id lookups plus
 * a cast of the root. The fields are final and set only in the private constructor, so a binding
 * stays tied to the view tree it was built from.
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

/**
 * Holds the views of item_product_completed_holder. Compared with the grid and big holders it also
 * requires bgLay and tx_chapter, and none of its fields can be null after bind().
 */
public final class ItemProductCompletedHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLay;

  @NonNull
  public final View bottomShape;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivItemProduct;

  @NonNull
  public final View mainLay;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView txChapter;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  private ItemProductCompletedHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgLay, @NonNull View bottomShape, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivItemProduct,
      @NonNull View mainLay, @NonNull ConstraintLayout mainLayout, @NonNull TextView txChapter,
      @NonNull TextView txDesc, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.bottomShape = bottomShape;
    this.cardView = cardView;
    this.ivItemProduct = ivItemProduct;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.txChapter = txChapter;
    this.txDesc = txDesc;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object stored in mainLayout, typed as ConstraintLayout rather than the
    // plain View the interface declares.
    return rootView;
  }

  @NonNull
  public static ItemProductCompletedHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is created detached and without
    // parent-derived layout params, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCompletedHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater read parent's layout attributes for the
    // root while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_product_completed_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCompletedHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first missing id is the one reported: with both
      // tx_chapter and tx_desc absent, the exception names tx_chapter.
      id = R.id.bgLay;
      View bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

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

      id = R.id.iv_item_product;
      // The declared type of the local drives an implicit cast, so a view with this id that is not
      // an AppCompatImageView throws ClassCastException rather than reaching the null check.
      AppCompatImageView ivItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProduct == null) {
        break missingId;
      }

      id = R.id.mainLay;
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tx_chapter;
      TextView txChapter = ViewBindings.findChildViewById(rootView, id);
      if (txChapter == null) {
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

      return new ItemProductCompletedHolderBinding((ConstraintLayout) rootView, bgLay, bottomShape,
          cardView, ivItemProduct, mainLay, mainLayout,
          txChapter, txDesc, txTitle);
    }
    // The labelled block can end only through a break or the return above, so reaching this line
    // means id holds the first missing view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
