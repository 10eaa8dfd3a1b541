/*
 * Binds one item_product_search_view layout to twelve typed final fields, one per required view.
 * The inflate overloads create the tree and pass its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind fetches eleven children by id in a fixed order and throws on the first
 * one absent. The twelfth field, mainLayout, is the root cast to ConstraintLayout, so getRoot and
 * mainLayout return the same object.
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

public final class ItemProductSearchViewBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, the one method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLay;

  @NonNull
  public final View bottomShape;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivDownloads;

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
  public final TextView txChapter;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txTitle;

  /**
   * Each argument has already been null-checked by bind, the only caller; the fields are final, so
   * the holder keeps pointing at the views it was built with.
   */
  private ItemProductSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLay,
      @NonNull View bottomShape, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivDownloads, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivItemProduct, @NonNull AppCompatImageView ivRemoveFavorite,
      @NonNull View mainLay, @NonNull ConstraintLayout mainLayout, @NonNull TextView txChapter,
      @NonNull TextView txDate, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.bottomShape = bottomShape;
    this.cardView = cardView;
    this.ivDownloads = ivDownloads;
    this.ivFavorite = ivFavorite;
    this.ivItemProduct = ivItemProduct;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.txChapter = txChapter;
    this.txDate = txDate;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to build layout params
    // from and the view is left detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attachment off, so parent can supply layout
    // params yet the returned view is the layout root, not parent. addView runs only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Before each lookup id takes the next resource id; a null result breaks out with id still
    // set, which is how the message below knows which view was missing.
    missingId: {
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

      id = R.id.iv_downloads;
      AppCompatImageView ivDownloads = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloads == null) {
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

      // No lookup here: this is the root cast to ConstraintLayout, and a root of another type
      // throws ClassCastException at this point, after the first eight lookups succeed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tx_chapter;
      TextView txChapter = ViewBindings.findChildViewById(rootView, id);
      if (txChapter == null) {
        break missingId;
      }

      id = R.id.tx_date;
      TextView txDate = ViewBindings.findChildViewById(rootView, id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new ItemProductSearchViewBinding((ConstraintLayout) rootView, bgLay, bottomShape,
          cardView, ivDownloads, ivFavorite, ivItemProduct, ivRemoveFavorite, mainLay, mainLayout,
          txChapter, txDate, txTitle);
    }
    // Only a break gets here. For example, if tx_date is the first missing child, id holds
    // R.id.tx_date and the message ends with the resource name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
