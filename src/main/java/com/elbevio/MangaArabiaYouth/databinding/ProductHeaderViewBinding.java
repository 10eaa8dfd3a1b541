/*
 * Wraps the product header layout in typed references so callers reach its views without repeated
 * lookups. Either inflate overload builds the layout and hands the root to bind, and bind can also
 * be called on a root that was inflated elsewhere. bind looks up each required child by id in a
 * fixed order. Only when every one is found does it call the private constructor, which stores the
 * references. The binding keeps no other state, and all fields are final, so it stays tied to the
 * one view tree it was built from.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.elbevio.MangaArabiaYouth.R;

public final class ProductHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShape;

  @NonNull
  public final ConstraintLayout headerLay;

  @NonNull
  public final AppCompatImageView imgCont;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivRemoveFavorite;

  @NonNull
  public final TagContainerLayout tagContainerLayout;

  @NonNull
  public final View topShape;

  @NonNull
  public final AppCompatTextView txAuthor;

  @NonNull
  public final AppCompatTextView txAuthorLabel;

  @NonNull
  public final AppCompatTextView txCreationDate;

  @NonNull
  public final AppCompatTextView txCreationDateLabel;

  @NonNull
  public final AppCompatTextView txProductBody;

  @NonNull
  public final AppCompatTextView txPublisher;

  @NonNull
  public final AppCompatTextView txPublisherLabel;

  @NonNull
  public final TextView txTitle;

  private ProductHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShape,
      @NonNull ConstraintLayout headerLay, @NonNull AppCompatImageView imgCont,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivRemoveFavorite,
      @NonNull TagContainerLayout tagContainerLayout, @NonNull View topShape,
      @NonNull AppCompatTextView txAuthor, @NonNull AppCompatTextView txAuthorLabel,
      @NonNull AppCompatTextView txCreationDate, @NonNull AppCompatTextView txCreationDateLabel,
      @NonNull AppCompatTextView txProductBody, @NonNull AppCompatTextView txPublisher,
      @NonNull AppCompatTextView txPublisherLabel, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bottomShape = bottomShape;
    this.headerLay = headerLay;
    this.imgCont = imgCont;
    this.ivFavorite = ivFavorite;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.tagContainerLayout = tagContainerLayout;
    this.topShape = topShape;
    this.txAuthor = txAuthor;
    this.txAuthorLabel = txAuthorLabel;
    this.txCreationDate = txCreationDate;
    this.txCreationDateLabel = txCreationDateLabel;
    this.txProductBody = txProductBody;
    this.txPublisher = txPublisher;
    this.txPublisherLabel = txPublisherLabel;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking not to attach lets the inflater build layout params from
    // that parent; attaching is then done by hand below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.product_header_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductHeaderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_shape;
      // findChildViewById searches below the root, so the root itself never matches; a root that
      // is not a ViewGroup yields null here, and the method throws naming bottom_shape.
      View bottomShape = ViewBindings.findChildViewById(rootView, id);
      if (bottomShape == null) {
        break missingId;
      }

      // The header container is the root itself, so no lookup is needed; this cast throws
      // ClassCastException if the layout's top view is some other type.
      ConstraintLayout headerLay = (ConstraintLayout) rootView;

      id = R.id.img_cont;
      AppCompatImageView imgCont = ViewBindings.findChildViewById(rootView, id);
      if (imgCont == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_remove_favorite;
      AppCompatImageView ivRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.tagContainerLayout;
      TagContainerLayout tagContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLayout == null) {
        break missingId;
      }

      id = R.id.top_shape;
      View topShape = ViewBindings.findChildViewById(rootView, id);
      if (topShape == null) {
        break missingId;
      }

      id = R.id.tx_author;
      AppCompatTextView txAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txAuthor == null) {
        break missingId;
      }

      id = R.id.tx_author_label;
      AppCompatTextView txAuthorLabel = ViewBindings.findChildViewById(rootView, id);
      if (txAuthorLabel == null) {
        break missingId;
      }

      id = R.id.tx_creation_date;
      AppCompatTextView txCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (txCreationDate == null) {
        break missingId;
      }

      id = R.id.tx_creation_date_label;
      AppCompatTextView txCreationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txCreationDateLabel == null) {
        break missingId;
      }

      id = R.id.tx_product_body;
      AppCompatTextView txProductBody = ViewBindings.findChildViewById(rootView, id);
      if (txProductBody == null) {
        break missingId;
      }

      id = R.id.tx_publisher;
      AppCompatTextView txPublisher = ViewBindings.findChildViewById(rootView, id);
      if (txPublisher == null) {
        break missingId;
      }

      id = R.id.tx_publisher_label;
      AppCompatTextView txPublisherLabel = ViewBindings.findChildViewById(rootView, id);
      if (txPublisherLabel == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several views are missing only the first one
      // reached is reported: with both tx_author and tx_title absent, the message names tx_author.
      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what keeps the @NonNull
      // annotations on the fields true.
      return new ProductHeaderViewBinding((ConstraintLayout) rootView, bottomShape, headerLay,
          imgCont, ivFavorite, ivRemoveFavorite, tagContainerLayout, topShape, txAuthor,
          txAuthorLabel, txCreationDate, txCreationDateLabel, txProductBody, txPublisher,
          txPublisherLabel, txTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here, at bind time, so no instance with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
