/*
 * Binds the viewpager_image_item layout, a ConstraintLayout holding an ImageView and title and
 * description TextViews, to typed fields. inflate creates the views, and bind looks up the three
 * children by id in a fixed order. It stops at the first missing child and throws a
 * NullPointerException that names it. The returned binding holds references to the view objects in
 * the inflated tree.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ViewpagerImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCont;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txTitle;

  private ViewpagerImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCont, @NonNull TextView txDesc, @NonNull TextView txTitle) {
    this.rootView = rootView;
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
  public static ViewpagerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root comes back unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_image_item, parent, false);
    // This branch needs a non-null parent. The inflater was told not to attach, so the add happens
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerImageItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both imgCont and tx_title are absent,
      // the message names imgCont.
      ImageView imgCont = ViewBindings.findChildViewById(rootView, R.id.imgCont);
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

      return new ViewpagerImageItemBinding((ConstraintLayout) rootView, imgCont, txDesc, txTitle);
    }
    // getResourceName gives the package:id/name form of the int id, which becomes the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
