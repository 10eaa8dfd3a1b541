/*
 * Binds the tablet slide layout, whose root is a GestureFrameLayout from the gestures library, to
 * two image views. inflate builds the layout and passes the root to bind. bind finds both images
 * by id, in order, and either returns the binding or throws naming the first id it did not find.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.elbevio.MangaArabiaYouth.R;

public final class SlideItemTabletBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageSlide;

  /**
   * Bound from the id imageSlide_, so the field name and the layout id differ; searching the
   * layout for imageSlide1 will not find this view.
   */
  @NonNull
  public final AppCompatImageView imageSlide1;

  private SlideItemTabletBinding(@NonNull GestureFrameLayout rootView,
      @NonNull AppCompatImageView imageSlide, @NonNull AppCompatImageView imageSlide1) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
    this.imageSlide1 = imageSlide1;
  }

  @Override
  @NonNull
  public GestureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideItemTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideItemTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slide_item_tablet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideItemTabletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageSlide;
      AppCompatImageView imageSlide = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide == null) {
        break missingId;
      }

      // Checked after imageSlide, so when both images are missing the message names imageSlide,
      // not imageSlide_.
      id = R.id.imageSlide_;
      AppCompatImageView imageSlide1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSlide1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a GestureFrameLayout.
      return new SlideItemTabletBinding((GestureFrameLayout) rootView, imageSlide, imageSlide1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
