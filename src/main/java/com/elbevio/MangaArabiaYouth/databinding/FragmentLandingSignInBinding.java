/*
 * Gives the sign-in screen typed access to its fifteen required views: two CustomEditText fields,
 * a CustomButton, a register text, the Facebook LoginButton, two ConstraintLayout containers for
 * Facebook and Google login, images, separators and texts. inflate builds
 * R.layout.fragment_landing_sign_in and passes its root to bind, and bind may also be called on a
 * root inflated elsewhere. bind checks the views in a fixed order and throws a
 * NullPointerException naming the first absent id, so no instance is ever created with a null
 * field.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;

public final class FragmentLandingSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final CustomButton btnSignIn;

  @NonNull
  public final CustomEditText etMail;

  @NonNull
  public final CustomEditText etPass;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final AppCompatImageView fbImg;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout linearLayoutFbLogin;

  @NonNull
  public final ConstraintLayout linearLayoutGoogleLogin;

  @NonNull
  public final View sep0;

  @NonNull
  public final View sep1;

  @NonNull
  public final TextView tvSigninHeader;

  @NonNull
  public final TextView txLoginTitle;

  @NonNull
  public final TextView txtViewForgotPassword;

  private FragmentLandingSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRegister, @NonNull CustomButton btnSignIn,
      @NonNull CustomEditText etMail, @NonNull CustomEditText etPass,
      @NonNull LoginButton facebookLoginButton, @NonNull AppCompatImageView fbImg,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivLogo,
      @NonNull ConstraintLayout linearLayoutFbLogin,
      @NonNull ConstraintLayout linearLayoutGoogleLogin, @NonNull View sep0, @NonNull View sep1,
      @NonNull TextView tvSigninHeader, @NonNull TextView txLoginTitle,
      @NonNull TextView txtViewForgotPassword) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.etMail = etMail;
    this.etPass = etPass;
    this.facebookLoginButton = facebookLoginButton;
    this.fbImg = fbImg;
    this.imageView = imageView;
    this.ivLogo = ivLogo;
    this.linearLayoutFbLogin = linearLayoutFbLogin;
    this.linearLayoutGoogleLogin = linearLayoutGoogleLogin;
    this.sep0 = sep0;
    this.sep1 = sep1;
    this.tvSigninHeader = tvSigninHeader;
    this.txLoginTitle = txLoginTitle;
    this.txtViewForgotPassword = txtViewForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root refers to this layout's own root view rather than
    // to parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_landing_sign_in, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at this layout; attachToParent true with a null
      // parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingSignInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Each lookup writes its id before searching, so when a break jumps out, id names exactly the
    // view that was missing. For example, if et_pass is absent, btn_register, btn_sign_in and
    // et_mail have already been found and are discarded, and the error names et_pass.
    missingId: {
      id = R.id.btn_register;
      // findChildViewById searches only the descendants of rootView, never rootView itself. Its
      // result is cast to the declared type, so a view with the right id but the wrong class fails
      // with ClassCastException rather than the missing view error.
      AppCompatTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      CustomButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.et_mail;
      CustomEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_pass;
      CustomEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      // The lookup type is the Facebook SDK LoginButton, so the view under this id must be that
      // widget or a subclass of it.
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.fb_img;
      AppCompatImageView fbImg = ViewBindings.findChildViewById(rootView, id);
      if (fbImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout_fb_login;
      ConstraintLayout linearLayoutFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFbLogin == null) {
        break missingId;
      }

      id = R.id.linearLayout_google_login;
      ConstraintLayout linearLayoutGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGoogleLogin == null) {
        break missingId;
      }

      id = R.id.sep_0;
      View sep0 = ViewBindings.findChildViewById(rootView, id);
      if (sep0 == null) {
        break missingId;
      }

      id = R.id.sep_1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.tv_signin_header;
      TextView tvSigninHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSigninHeader == null) {
        break missingId;
      }

      id = R.id.tx_login_title;
      TextView txLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txLoginTitle == null) {
        break missingId;
      }

      id = R.id.txtView_forgot_password;
      TextView txtViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewForgotPassword == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, which is what allows every field to be
      // declared @NonNull.
      return new FragmentLandingSignInBinding((ConstraintLayout) rootView, btnRegister, btnSignIn,
          etMail, etPass, facebookLoginButton, fbImg, imageView, ivLogo, linearLayoutFbLogin,
          linearLayoutGoogleLogin, sep0, sep1, tvSigninHeader, txLoginTitle, txtViewForgotPassword);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message shows
    // which resource entry was missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
