/*
 * Binds the fb_login_button layout, whose single required child is a LoginButton, using the parent
 * container itself as the root. Unlike the other bindings here, it has one inflate overload, which
 * always attaches to a required parent, and no detached form.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.elbevio.MangaArabiaYouth.R;

public final class FbLoginButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoginButton facebookLoginButton;

  private FbLoginButtonBinding(@NonNull View rootView,
      @NonNull LoginButton facebookLoginButton) {
    this.rootView = rootView;
    this.facebookLoginButton = facebookLoginButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FbLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parent despite the annotation, throwing a NullPointerException whose message is
    // the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views straight into
    // parent. bind therefore runs on parent, and getRoot later returns that same container.
    inflater.inflate(R.layout.fb_login_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FbLoginButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      LoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, R.id.facebookLoginButton);
      if (facebookLoginButton == null) {
        id = R.id.facebookLoginButton;
        break missingId;
      }
      return new FbLoginButtonBinding((View) rootView, facebookLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
