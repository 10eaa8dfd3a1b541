/*
 * Binds the fragment_change_password layout: a ConstraintLayout root holding one CustomButton and
 * three CustomEditText fields. inflate builds the view tree, optionally adds it to a parent, and
 * hands the root to bind. bind resolves the four children by id and either constructs the binding
 * or throws a NullPointerException naming the first absent id.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSignIn;

  @NonNull
  public final CustomEditText etNewPass;

  @NonNull
  public final CustomEditText etNewPassConf;

  @NonNull
  public final CustomEditText etOldPass;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSignIn, @NonNull CustomEditText etNewPass,
      @NonNull CustomEditText etNewPassConf, @NonNull CustomEditText etOldPass) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etNewPass = etNewPass;
    this.etNewPassConf = etNewPassConf;
    this.etOldPass = etOldPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root that the caller must add
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups follow field order, and the root is the only view not found by id. If
      // et_new_pass_conf and et_old_pass are both missing, only et_new_pass_conf is named.
      CustomButton btnSignIn = ViewBindings.findChildViewById(rootView, R.id.btn_sign_in);
      if (btnSignIn == null) {
        id = R.id.btn_sign_in;
        break missingId;
      }

      CustomEditText etNewPass = ViewBindings.findChildViewById(rootView, R.id.et_new_pass);
      if (etNewPass == null) {
        id = R.id.et_new_pass;
        break missingId;
      }

      CustomEditText etNewPassConf = ViewBindings.findChildViewById(rootView, R.id.et_new_pass_conf);
      if (etNewPassConf == null) {
        id = R.id.et_new_pass_conf;
        break missingId;
      }

      CustomEditText etOldPass = ViewBindings.findChildViewById(rootView, R.id.et_old_pass);
      if (etOldPass == null) {
        id = R.id.et_old_pass;
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the
      // missing-view path never reaches it.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnSignIn, etNewPass,
          etNewPassConf, etOldPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
