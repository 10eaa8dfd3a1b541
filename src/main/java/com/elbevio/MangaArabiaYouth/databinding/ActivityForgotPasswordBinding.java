/*
 * Binds the six views of the activity_forgot_password layout to typed fields. inflate builds the
 * tree and passes it to bind, and bind may also be called on an existing tree. bind searches for
 * each id in turn. It creates the binding only after all six are found, so callers never see a
 * partly filled instance. A missing view stops the sequence and is reported by its resource name.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view under btn_register must be a text view for the cast
   * in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final CustomButton btnSignIn;

  /**
   * Typed as a plain ImageView here, while other layouts type closeBtn as AppCompatImageView; each
   * binding follows its own layout's view class.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomEditText etMail;

  @NonNull
  public final TextView tvSigninHeader;

  @NonNull
  public final TextView txDesc;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRegister, @NonNull CustomButton btnSignIn,
      @NonNull ImageView closeBtn, @NonNull CustomEditText etMail,
      @NonNull TextView tvSigninHeader, @NonNull TextView txDesc) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.closeBtn = closeBtn;
    this.etMail = etMail;
    this.tvSigninHeader = tvSigninHeader;
    this.txDesc = txDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root manually only when requested; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing view is
    // ever reported, even if several are absent.
    missingId: {
      id = R.id.btn_register;
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      CustomButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.et_mail;
      CustomEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.tv_signin_header;
      TextView tvSigninHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSigninHeader == null) {
        break missingId;
      }

      id = R.id.tx_desc;
      TextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      // Construction happens only inside the block, after every lookup has passed its null check.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnRegister, btnSignIn,
          closeBtn, etMail, tvSigninHeader, txDesc);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
