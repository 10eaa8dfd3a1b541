/*
 * Gives typed access to the views of item_product_grid_holder, the smallest set among these
 * product holders: seven required children plus the root, with no bottom shape, chapter text or
 * background view. inflate creates the row from the layout and hands it to bind. bind resolves
 * each id under the root and either constructs the binding or raises NullPointerException naming
 * the first absent id. Every public field is final and non-null, so code using the binding needs
 * no null checks.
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

public final class ItemProductGridHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so an instance can only come from bind, which guarantees that every argument was
   * found.
   */
  private ItemProductGridHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivItemProduct, @NonNull AppCompatImageView ivRemoveFavorite,
      @NonNull View mainLay, @NonNull ConstraintLayout mainLayout, @NonNull TextView txDesc,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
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
  public static ItemProductGridHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGridHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout this class inflates. bind itself never checks which layout a view
    // came from, only that the required ids exist beneath it.
    View root = inflater.inflate(R.layout.item_product_grid_holder, parent, false);
    if (attachToParent) {
      // The view is added after inflation returns, so bind below still receives the row's own
      // root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGridHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block early and falls through to the throw; the return at its end is the
    // only normal way out.
    missingId: {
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

      // rootView doubles as mainLayout. Because it is passed to the constructor twice, getRoot()
      // and mainLayout are the same object.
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

      return new ItemProductGridHolderBinding((ConstraintLayout) rootView, cardView, ivFavorite,
          ivItemProduct, ivRemoveFavorite, mainLay, mainLayout, txDesc, txTitle);
    }
    // Uses the last id assigned before the break. mainLayout is not looked up, so a root of the
    // wrong class surfaces as ClassCastException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
