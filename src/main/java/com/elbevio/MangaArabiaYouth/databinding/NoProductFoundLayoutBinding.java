package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

/**
 * Binding for no_product_found_layout, the shared empty state. noNotificationsLayout is the root,
 * so an include's own id replaces its id and the including layout sets its first visibility;
 * noProductLayout is the inner block with the picture and the two texts.
 */
public final class NoProductFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout noNotificationsLayout;

  @NonNull
  public final ConstraintLayout noProductLayout;

  @NonNull
  public final AppCompatTextView txNoProductDesc;

  @NonNull
  public final AppCompatTextView txNoProductTitle;

  private NoProductFoundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout noNotificationsLayout,
      @NonNull ConstraintLayout noProductLayout, @NonNull AppCompatTextView txNoProductDesc,
      @NonNull AppCompatTextView txNoProductTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.noNotificationsLayout = noNotificationsLayout;
    this.noProductLayout = noProductLayout;
    this.txNoProductDesc = txNoProductDesc;
    this.txNoProductTitle = txNoProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoProductFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoProductFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.no_product_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoProductFoundLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast, not looked up: inside an include it carries the include's id.
      ConstraintLayout noNotificationsLayout = (ConstraintLayout) rootView;

      id = R.id.no_product_layout;
      ConstraintLayout noProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProductLayout == null) {
        break missingId;
      }

      id = R.id.tx_no_product_desc;
      AppCompatTextView txNoProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (txNoProductDesc == null) {
        break missingId;
      }

      id = R.id.tx_no_product_title;
      AppCompatTextView txNoProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txNoProductTitle == null) {
        break missingId;
      }

      return new NoProductFoundLayoutBinding((ConstraintLayout) rootView, imageView,
          noNotificationsLayout, noProductLayout, txNoProductDesc, txNoProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
