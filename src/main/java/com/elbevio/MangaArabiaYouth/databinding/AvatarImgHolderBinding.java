/*
 * Binds the avatar_img_holder layout: a ConstraintLayout root holding a Group, two image views and
 * two plain views. inflate always ends in bind. bind resolves the five children in declaration
 * order and either returns a binding with all of them or throws, naming the first missing ID. The
 * references are final, so the binding must be rebuilt if the view tree is replaced.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class AvatarImgHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is looked up like any other child, so it too must carry its ID in the
   * layout or bind fails.
   */
  @NonNull
  public final Group groupOverlay;

  @NonNull
  public final AppCompatImageView icCheck;

  @NonNull
  public final AppCompatImageView imgHolder;

  @NonNull
  public final View mainLay;

  @NonNull
  public final View overlay;

  /**
   * Reached only from bind, after each child has been found non-null.
   */
  private AvatarImgHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupOverlay, @NonNull AppCompatImageView icCheck,
      @NonNull AppCompatImageView imgHolder, @NonNull View mainLay, @NonNull View overlay) {
    this.rootView = rootView;
    this.groupOverlay = groupOverlay;
    this.icCheck = icCheck;
    this.imgHolder = imgHolder;
    this.mainLay = mainLay;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarImgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarImgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach set to false, so the root passed to
    // bind is the inflated view itself and not the parent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.avatar_img_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarImgHolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id set to the lookup that returned null, and the code after the block reports
    // it. The lookup order decides which ID is named: group_overlay first, overlay last.
    missingId: {
      id = R.id.group_overlay;
      Group groupOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupOverlay == null) {
        break missingId;
      }

      id = R.id.ic_check;
      AppCompatImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.imgHolder;
      AppCompatImageView imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.mainLay;
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AvatarImgHolderBinding((ConstraintLayout) rootView, groupOverlay, icCheck,
          imgHolder, mainLay, overlay);
    }
    // The exception message carries the resource name, such as <package>:id/overlay, so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
