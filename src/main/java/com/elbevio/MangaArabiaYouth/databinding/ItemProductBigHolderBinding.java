/*
 * Turns the item_product_big_holder layout into an object whose public final fields point straight
 * at its views, so callers reach them without repeated lookups. Both inflate overloads lead into
 * bind. bind looks up each required child id under the root and either builds the binding through
 * the private constructor or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because it serves as both getRoot() and mainLayout. The fields never change
 * after construction, and bind is the only place an instance is created.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ItemProductBigHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShape;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final ImageView ivItemProduct;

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
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * by the time it is stored.
   */
  private ItemProductBigHolderBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShape,
      @NonNull CardView cardView, @NonNull Guideline guideline2, @NonNull AppCompatImageView ivFavorite,
      @NonNull ImageView ivItemProduct, @NonNull AppCompatImageView ivRemoveFavorite,
      @NonNull View mainLay, @NonNull ConstraintLayout mainLayout, @NonNull TextView txDesc,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bottomShape = bottomShape;
    this.cardView = cardView;
    this.guideline2 = guideline2;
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
  public static ItemProductBigHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a container, so its
    // layout_ attributes are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBigHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item's own root rather than
    // parent, and attaching is done by hand below. parent is still passed so that the root's
    // layout params are created for that container.
    View root = inflater.inflate(R.layout.item_product_big_holder, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBigHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_item_product;
      // The local's declared type forces a cast, so a view with this id that is not an ImageView
      // fails here with ClassCastException instead of reaching the null check.
      ImageView ivItemProduct = ViewBindings.findChildViewById(rootView, id);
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

      // There is no lookup here, because mainLayout is the root view itself. id is not updated,
      // and the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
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

      return new ItemProductBigHolderBinding((ConstraintLayout) rootView, bottomShape, cardView,
          guideline2, ivFavorite, ivItemProduct, ivRemoveFavorite, mainLay, mainLayout, txDesc,
          txTitle);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing tx_title yields a message ending in com.elbevio.MangaArabiaYouth:id/tx_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
