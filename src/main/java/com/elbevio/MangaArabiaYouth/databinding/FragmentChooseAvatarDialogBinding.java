/*
 * Binds the fragment_choose_avatar_dialog layout, rooted in a CoordinatorLayout, to typed fields
 * for a PHV, three TextViews, a ConstraintLayout and two plain Views. Either inflate overload
 * creates the tree from the layout resource and passes the root to bind, which also works on a
 * tree inflated elsewhere. bind looks up seven children one after another and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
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
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

public final class FragmentChooseAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PHV avatarList;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final TextView txChooseAvatar;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  private FragmentChooseAvatarDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PHV avatarList, @NonNull TextView btnCancel, @NonNull TextView btnSave,
      @NonNull ConstraintLayout list, @NonNull TextView txChooseAvatar, @NonNull View view4,
      @NonNull View view6) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.list = list;
    this.txChooseAvatar = txChooseAvatar;
    this.view4 = view4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is false, the returned root is
    // left detached even if parent is non-null.
    View root = inflater.inflate(R.layout.fragment_choose_avatar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAvatarDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // With avatar_list present but btn_cancel and view6 both absent, the break from the
      // btn_cancel check fires first and the message names btn_cancel.
      PHV avatarList = ViewBindings.findChildViewById(rootView, R.id.avatar_list);
      if (avatarList == null) {
        id = R.id.avatar_list;
        break missingId;
      }

      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      TextView btnSave = ViewBindings.findChildViewById(rootView, R.id.btn_save);
      if (btnSave == null) {
        id = R.id.btn_save;
        break missingId;
      }

      ConstraintLayout list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      TextView txChooseAvatar = ViewBindings.findChildViewById(rootView, R.id.tx_choose_avatar);
      if (txChooseAvatar == null) {
        id = R.id.tx_choose_avatar;
        break missingId;
      }

      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        id = R.id.view4;
        break missingId;
      }

      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        id = R.id.view6;
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast, after all
      // seven lookups have passed.
      return new FragmentChooseAvatarDialogBinding((CoordinatorLayout) rootView, avatarList,
          btnCancel, btnSave, list, txChooseAvatar, view4, view6);
    }
    // Reached only after the block exits by break, so id is always set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
