/*
 * Inflates or wraps the custom_toast layout and exposes its LinearLayout root, a CardView and a
 * TextView as typed fields. Both inflate overloads build the view tree and hand it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind is the only caller of the private
 * constructor, and it throws as soon as a child id is absent.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView customToastLayout;

  @NonNull
  public final TextView txtvw;

  private CustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull CardView customToastLayout, @NonNull TextView txtvw) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.txtvw = txtvw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // it. Attaching happens separately below, and a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      CardView customToastLayout = ViewBindings.findChildViewById(rootView, R.id.custom_toast_layout);
      if (customToastLayout == null) {
        id = R.id.custom_toast_layout;
        break missingId;
      }
      TextView txtvw = ViewBindings.findChildViewById(rootView, R.id.txtvw);
      if (txtvw == null) {
        id = R.id.txtvw;
        break missingId;
      }
      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new CustomToastBinding((LinearLayout) rootView, customToastLayout, txtvw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
