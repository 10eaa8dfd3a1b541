/*
 * Holds the views of one inflated item_product_newest_grid_holder layout as typed final fields.
 * Both inflate overloads build the view tree and hand its root to bind, which callers may also use
 * directly on an existing tree. bind looks up each required child by id and either returns a
 * filled holder or throws naming the first id it could not find. The root must be a
 * ConstraintLayout, and mainLayout is that same root object, not a separate child.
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

public final class ItemProductNewestGridHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in mainLayout.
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

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  /**
   * Called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ItemProductNewestGridHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShape, @NonNull CardView cardView, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivItemProduct, @NonNull AppCompatImageView ivRemoveFavorite,
      @NonNull View mainLay, @NonNull ConstraintLayout mainLayout, @NonNull TextView txDesc,
      @NonNull TextView txTitle) {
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
    return rootView;
  }

  @NonNull
  public static ItemProductNewestGridHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductNewestGridHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // the call still returns the layout's own root; attaching is then done by hand. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_newest_grid_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNewestGridHolderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing;
    // lookups run in the order shown and stop at the first miss.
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

      // The root itself, with no lookup; the cast throws ClassCastException for a
      // non-ConstraintLayout root, but only after the six lookups above have passed.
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

      return new ItemProductNewestGridHolderBinding((ConstraintLayout) rootView, bottomShape,
          cardView, ivFavorite, ivItemProduct, ivRemoveFavorite, mainLay, mainLayout, txDesc,
          txTitle);
    }
    // Reached only by a break; getResourceName turns the int id into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
