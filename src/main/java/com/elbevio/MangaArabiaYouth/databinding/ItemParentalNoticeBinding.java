/*
 * Keeps typed references to the two views of the item_parental_notice layout, a CardView and a
 * TextView. inflate builds the layout and passes its root to bind. bind finds both children by id
 * and throws, naming the first absent one, before any binding is created.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ItemParentalNoticeBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot and filled by casting in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView parentalNoticeView;

  @NonNull
  public final TextView txParentalNotice;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemParentalNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView parentalNoticeView, @NonNull TextView txParentalNotice) {
    this.rootView = rootView;
    this.parentalNoticeView = parentalNoticeView;
    this.txParentalNotice = txParentalNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the layout root and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_parental_notice, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentalNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both views are absent, the break happens at parental_notice_view, so that is the only id
    // reported.
    missingId: {
      id = R.id.parental_notice_view;
      CardView parentalNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (parentalNoticeView == null) {
        break missingId;
      }

      id = R.id.tx_parental_notice;
      TextView txParentalNotice = ViewBindings.findChildViewById(rootView, id);
      if (txParentalNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemParentalNoticeBinding((ConstraintLayout) rootView, parentalNoticeView,
          txParentalNotice);
    }
    // Reached only through a break; the failing id's resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
