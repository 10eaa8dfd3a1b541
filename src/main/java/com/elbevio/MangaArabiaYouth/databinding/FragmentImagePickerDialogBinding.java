/*
 * Holds typed references to the views of the image picker dialog layout, whose root is a
 * CoordinatorLayout. Callers either call inflate, which builds
 * R.layout.fragment_image_picker_dialog and hands its root to bind, or call bind directly on a
 * root that was inflated elsewhere. bind looks up seven required child views by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never holds a
 * null field.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class FragmentImagePickerDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final TextView txChooseAvatar;

  @NonNull
  public final TextView txChoosePic;

  @NonNull
  public final TextView txTakePic;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  private FragmentImagePickerDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout list, @NonNull TextView txChooseAvatar,
      @NonNull TextView txChoosePic, @NonNull TextView txTakePic, @NonNull View view3,
      @NonNull View view4, @NonNull View view6) {
    this.rootView = rootView;
    this.list = list;
    this.txChooseAvatar = txChooseAvatar;
    this.txChoosePic = txChoosePic;
    this.txTakePic = txTakePic;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent rather than this layout's root, and bind needs the root; parent still
    // supplies layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_image_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePickerDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.list;
      ConstraintLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tx_choose_avatar;
      TextView txChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txChooseAvatar == null) {
        break missingId;
      }

      id = R.id.tx_choose_pic;
      TextView txChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (txChoosePic == null) {
        break missingId;
      }

      id = R.id.tx_take_pic;
      TextView txTakePic = ViewBindings.findChildViewById(rootView, id);
      if (txTakePic == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new FragmentImagePickerDialogBinding((CoordinatorLayout) rootView, list,
          txChooseAvatar, txChoosePic, txTakePic, view3, view4, view6);
    }
    // id still holds the id of the lookup that failed. For example, if tx_choose_pic is missing,
    // list and txChooseAvatar have already been found and are discarded, and the message names
    // tx_choose_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
