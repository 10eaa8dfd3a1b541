/*
 * Gives callers typed, non-null handles to the seven child views of the alert_forgot_pass_layout
 * layout and to its ConstraintLayout root. Both inflate overloads inflate the layout and then pass
 * the result to bind. A view that is already inflated can go straight to bind. bind looks up each
 * child by ID in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first ID it failed to find. The constructor sets every reference once, so an instance
 * stays tied to the one view tree it was built from.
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

import com.elbevio.MangaArabiaYouth.R;

public final class AlertForgotPassLayoutBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, already cast; it is read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final View butSeparator;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatTextView txDesc;

  @NonNull
  public final AppCompatTextView txTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private AlertForgotPassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCreate, @NonNull View butSeparator,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatTextView txDesc,
      @NonNull AppCompatTextView txTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.butSeparator = butSeparator;
    this.ivEmail = ivEmail;
    this.txDesc = txDesc;
    this.txTitle = txTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertForgotPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertForgotPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself afterwards. Passing parent still lets the
    // inflater build layout params for the root from it. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.alert_forgot_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertForgotPassLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every break out of this block falls through to the throw below, with id still holding the ID
    // that failed. If both btn_create and tx_title are missing, only btn_create is reported,
    // because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.but_separator;
      View butSeparator = ViewBindings.findChildViewById(rootView, id);
      if (butSeparator == null) {
        break missingId;
      }

      id = R.id.iv_email;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.tx_desc;
      AppCompatTextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      id = R.id.tx_title;
      AppCompatTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AlertForgotPassLayoutBinding((ConstraintLayout) rootView, btnCancel, btnCreate,
          butSeparator, ivEmail, txDesc, txTitle, view);
    }
    // getResourceName turns the integer into package:type/entry form, so a missing tx_title
    // appears in the message as <package>:id/tx_title rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
