/*
 * Binds the views of the activity_landing_sign_in layout, whose root is a NestedScrollView, to
 * typed fields. inflate creates the tree and passes it to bind. bind finds the close button, the
 * fragment container and the guest text in order, then builds the object. It stops at the first
 * missing id and throws a NullPointerException naming it.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ActivityLandingSignInBinding implements ViewBinding {
  /**
   * The root is a scroll view rather than a ConstraintLayout, so getRoot returns NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final FrameLayout frameLayoutFragmentContainer;

  @NonNull
  public final AppCompatTextView txGuest;

  private ActivityLandingSignInBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView closeBtn,
      @NonNull FrameLayout frameLayoutFragmentContainer, @NonNull AppCompatTextView txGuest) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.frameLayoutFragmentContainer = frameLayoutFragmentContainer;
    this.txGuest = txGuest;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached for correct layout params and attaches only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landing_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingSignInBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, a break leaves it on the failing lookup; for
    // example, a missing tx_guest is reported only after closeBtn and the container were found.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.frameLayout_fragment_container;
      FrameLayout frameLayoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tx_guest;
      AppCompatTextView txGuest = ViewBindings.findChildViewById(rootView, id);
      if (txGuest == null) {
        break missingId;
      }

      // Casting to NestedScrollView assumes that class is the layout's root; any other root throws
      // ClassCastException.
      return new ActivityLandingSignInBinding((NestedScrollView) rootView, closeBtn,
          frameLayoutFragmentContainer, txGuest);
    }
    // The numeric id becomes a resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
