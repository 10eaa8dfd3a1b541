/*
 * Keeps typed references to the four children of the item_horizontal_placeholder_view layout: a
 * divider, a PHV and two text views. inflate creates the layout and delegates to bind. bind finds
 * each child by id and returns a binding only when all four exist; otherwise it throws, naming the
 * first absent id.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

public final class ItemHorizontalPlaceholderViewBinding implements ViewBinding {
  /**
   * Layout root; bind fills it by casting, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final PHV phRelatedProducts;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final TextView txViewAll;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ItemHorizontalPlaceholderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull PHV phRelatedProducts, @NonNull TextView txTitle,
      @NonNull TextView txViewAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.phRelatedProducts = phRelatedProducts;
    this.txTitle = txTitle;
    this.txViewAll = txViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the layout root and the parent only supplies
    // layout params. Attachment, if asked for, follows.
    View root = inflater.inflate(R.layout.item_horizontal_placeholder_view, parent, false);
    // A null parent with true throws here, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalPlaceholderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order. Example: if divider is absent, id stays R.id.divider and the
    // other three views are not looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ph_related_products;
      PHV phRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (phRelatedProducts == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.tx_view_all;
      TextView txViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txViewAll == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout, even though all four
      // children were found.
      return new ItemHorizontalPlaceholderViewBinding((ConstraintLayout) rootView, divider,
          phRelatedProducts, txTitle, txViewAll);
    }
    // Reached only via a break; the name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
