/*
 * Binds the viewpager_item layout, a ConstraintLayout root, to its bottom shape view, a guideline,
 * the play-button and image icons, and the title and description TextViews. inflate produces the
 * view tree, and bind resolves all six children by id in field order. The first missing child ends
 * the search and raises a NullPointerException carrying that id's resource name. The binding then
 * holds direct references, so callers can set text and images without further lookups.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomShape;

  /**
   * A Guideline only positions other views, but it is bound like the others, and its absence also
   * aborts bind.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView icPlayButton;

  @NonNull
  public final AppCompatImageView imgCont;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  private ViewpagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShape,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView icPlayButton,
      @NonNull AppCompatImageView imgCont, @NonNull TextView txDesc, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.bottomShape = bottomShape;
    this.guideline2 = guideline2;
    this.icPlayButton = icPlayButton;
    this.imgCont = imgCont;
    this.txDesc = txDesc;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_item, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // The six lookups run in sequence. If guideline2 and tx_desc are both missing, only
      // guideline2 is reported, because the break skips the rest.
      View bottomShape = ViewBindings.findChildViewById(rootView, R.id.bottom_shape);
      if (bottomShape == null) {
        id = R.id.bottom_shape;
        break missingId;
      }

      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        id = R.id.guideline2;
        break missingId;
      }

      AppCompatImageView icPlayButton = ViewBindings.findChildViewById(rootView, R.id.ic_play_button);
      if (icPlayButton == null) {
        id = R.id.ic_play_button;
        break missingId;
      }

      AppCompatImageView imgCont = ViewBindings.findChildViewById(rootView, R.id.imgCont);
      if (imgCont == null) {
        id = R.id.imgCont;
        break missingId;
      }

      TextView txDesc = ViewBindings.findChildViewById(rootView, R.id.tx_desc);
      if (txDesc == null) {
        id = R.id.tx_desc;
        break missingId;
      }

      TextView txTitle = ViewBindings.findChildViewById(rootView, R.id.tx_title);
      if (txTitle == null) {
        id = R.id.tx_title;
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the missing-view error.
      return new ViewpagerItemBinding((ConstraintLayout) rootView, bottomShape, guideline2,
          icPlayButton, imgCont, txDesc, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
