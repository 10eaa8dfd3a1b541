/*
 * Keeps typed references to the views of the item_chapter_list_view layout so callers can reach
 * them without repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and hands all of them to the
 * private constructor. A binding therefore exists only when every one of those views was found;
 * otherwise bind throws before any object is created. getRoot returns the layout root for the
 * caller to place on screen.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ItemChapterListViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout to fill it, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final AppCompatImageView ivItemProduct;

  @NonNull
  public final AppCompatImageView ivTrash;

  @NonNull
  public final View mainLay;

  @NonNull
  public final AppCompatTextView txDatePage;

  @NonNull
  public final AppCompatTextView txDesc;

  @NonNull
  public final AppCompatTextView txTitle;

  /**
   * Private, so instances come only from bind, and only after every view passed here was found
   * non-null.
   */
  private ItemChapterListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull View divider, @NonNull View gradientOverlay,
      @NonNull AppCompatImageView ivItemProduct, @NonNull AppCompatImageView ivTrash,
      @NonNull View mainLay, @NonNull AppCompatTextView txDatePage,
      @NonNull AppCompatTextView txDesc, @NonNull AppCompatTextView txTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.gradientOverlay = gradientOverlay;
    this.ivItemProduct = ivItemProduct;
    this.ivTrash = ivTrash;
    this.mainLay = mainLay;
    this.txDatePage = txDatePage;
    this.txDesc = txDesc;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply, with attach left false. The root is
    // added below when asked, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_chapter_list_view, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if both iv_trash and tx_title are absent, id still holds R.id.iv_trash at the
    // break, so the message names iv_trash and tx_title is never checked.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gradient_overlay;
      View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.iv_item_product;
      AppCompatImageView ivItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProduct == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      AppCompatImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.mainLay;
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.tx_date_page;
      AppCompatTextView txDatePage = ViewBindings.findChildViewById(rootView, id);
      if (txDatePage == null) {
        break missingId;
      }

      id = R.id.tx_desc;
      AppCompatTextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      id = R.id.tx_title;
      AppCompatTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after every child
      // lookup has passed.
      return new ItemChapterListViewBinding((ConstraintLayout) rootView, cardView, divider,
          gradientOverlay, ivItemProduct, ivTrash, mainLay, txDatePage, txDesc, txTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
