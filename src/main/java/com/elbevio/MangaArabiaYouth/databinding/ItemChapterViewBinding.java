/*
 * Keeps typed references to the views of the item_chapter_view layout, including its image
 * buttons, progress bar, AndRatingBar and text views. An inflate overload builds the layout and
 * calls bind on its root. bind finds each child by id in a fixed order and throws on the first one
 * that is absent, so a constructed binding never holds a null view. mainLayout and getRoot both
 * refer to the same root object. mainLayout is taken from the root by a cast rather than by an id
 * lookup.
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

import per.wsj.library.AndRatingBar;

public final class ItemChapterViewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. bind sets it to the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLay;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final AppCompatImageView ivDownloaded;

  @NonNull
  public final AppCompatImageView ivDownloads;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivItemProduct;

  @NonNull
  public final AppCompatImageView ivRemoveFavorite;

  @NonNull
  public final AppCompatImageView ivStopDownload;

  @NonNull
  public final View mainLay;

  /**
   * Same object as rootView. It is filled by casting the root, not by searching, so it can never
   * be reported as missing.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView txChapter;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * lookups have succeeded.
   */
  private ItemChapterViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLay,
      @NonNull CardView cardView, @NonNull View gradientOverlay,
      @NonNull AppCompatImageView ivDownloaded, @NonNull AppCompatImageView ivDownloads,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivItemProduct,
      @NonNull AppCompatImageView ivRemoveFavorite, @NonNull AppCompatImageView ivStopDownload,
      @NonNull View mainLay, @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull AndRatingBar ratingBar, @NonNull TextView txChapter, @NonNull TextView txDesc,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.cardView = cardView;
    this.gradientOverlay = gradientOverlay;
    this.ivDownloaded = ivDownloaded;
    this.ivDownloads = ivDownloads;
    this.ivFavorite = ivFavorite;
    this.ivItemProduct = ivItemProduct;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.ivStopDownload = ivStopDownload;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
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
  public static ItemChapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout params come out without a container's values
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent's layout params apply while
    // keeping control of attachment. It also ensures bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_chapter_view, parent, false);
    // A true flag with a null parent fails here, since addView is called on the parent unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the checks below decides which id is reported. Example: a layout lacking bgLay
    // and tx_title fails on bgLay first, and the remaining fourteen checks never run.
    missingId: {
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

      id = R.id.iv_downloaded;
      AppCompatImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloaded == null) {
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

      id = R.id.iv_stop_download;
      AppCompatImageView ivStopDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivStopDownload == null) {
        break missingId;
      }

      id = R.id.mainLay;
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // Placed between the mainLay and progressBar checks, this cast runs before the later
      // lookups. A root that is not a ConstraintLayout therefore throws ClassCastException here,
      // before any later view is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      // The root is cast a second time for rootView, yielding the same reference already held in
      // mainLayout.
      return new ItemChapterViewBinding((ConstraintLayout) rootView, bgLay, cardView,
          gradientOverlay, ivDownloaded, ivDownloads, ivFavorite, ivItemProduct, ivRemoveFavorite,
          ivStopDownload, mainLay, mainLayout, progressBar, ratingBar, txChapter, txDesc, txTitle);
    }
    // Reached only by a break; getResourceName converts the last id tried into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
