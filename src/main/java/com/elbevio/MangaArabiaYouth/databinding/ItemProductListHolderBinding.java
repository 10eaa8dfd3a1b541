/*
 * Provides typed references to every required view of item_product_list_holder, including a
 * ProgressBar and a gradient overlay that none of the other product holders here declare. Rows are
 * created by inflate, which inflates the layout, optionally adds it to a parent and passes the
 * root to bind. bind performs eleven id lookups in a fixed order and casts the root to
 * ConstraintLayout for both getRoot() and mainLayout before building the binding. The first lookup
 * that returns null aborts the whole bind with a NullPointerException naming that id.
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

/**
 * Holds the views of item_product_list_holder, the largest of these bindings. It adds
 * gradient_overlay, progress_bar and the two favourite icons to the completed holder's set, and
 * all fields are non-null once bind() returns.
 */
public final class ItemProductListHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLay;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View gradientOverlay;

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
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txChapter;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  /**
   * Stores references without any checks, relying on bind having verified each one. rootView and
   * mainLayout arrive as the same object.
   */
  private ItemProductListHolderBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLay,
      @NonNull CardView cardView, @NonNull View gradientOverlay,
      @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivItemProduct, @NonNull AppCompatImageView ivRemoveFavorite,
      @NonNull View mainLay, @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView txChapter, @NonNull TextView txDesc, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.cardView = cardView;
    this.gradientOverlay = gradientOverlay;
    this.ivFavorite = ivFavorite;
    this.ivItemProduct = ivItemProduct;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.txChapter = txChapter;
    this.txDesc = txDesc;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the row without a parent, so the root's layout_ attributes are not
    // turned into LayoutParams because there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens before any check, so a layout missing a required view is only detected
    // inside bind, after the whole view tree has been built.
    View root = inflater.inflate(R.layout.item_product_list_holder, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the incomplete row is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with progress_bar and tx_title
      // both missing, the message names progress_bar because it is checked first.
      id = R.id.bgLay;
      View bgLay = ViewBindings.findChildViewById(rootView, id);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gradient_overlay;
      View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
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

      // This cast sits between the mainLay and progress_bar lookups and does not touch id, so a
      // ClassCastException here carries no resource name.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      // ProgressBar is the declared type here, so a view with this id of another class fails with
      // ClassCastException on assignment instead of at the null check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      return new ItemProductListHolderBinding((ConstraintLayout) rootView, bgLay, cardView,
          gradientOverlay, ivFavorite, ivItemProduct, ivRemoveFavorite, mainLay,
          mainLayout, progressBar, txChapter, txDesc, txTitle);
    }
    // Only a break reaches here. The NullPointerException is thrown on purpose rather than from
    // dereferencing a null view, so the reported id is always the first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
