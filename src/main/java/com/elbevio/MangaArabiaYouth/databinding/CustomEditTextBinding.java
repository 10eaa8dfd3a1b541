/*
 * Binds the custom_edit_text layout: a ConstraintLayout root holding an edit text, an arrow image,
 * a TextInputLayout, a plain view and an error text view. inflate leads to bind. bind finds the
 * children in a fixed order, reuses the root itself as mainLayout, and throws, naming the first
 * missing ID, if any lookup fails. Every field is final and is set once.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elbevio.MangaArabiaYouth.R;

public final class CustomEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextInputLayout layoutTextInput;

  /**
   * mainLay is a separate child found by ID, distinct from mainLayout, which is the root.
   */
  @NonNull
  public final View mainLay;

  /**
   * The same object as the root: bind passes rootView for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView txtError;

  /**
   * Private; bind supplies each argument only after its null check.
   */
  private CustomEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etText, @NonNull ImageView ivArrow,
      @NonNull TextInputLayout layoutTextInput, @NonNull View mainLay,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivArrow = ivArrow;
    this.layoutTextInput = layoutTextInput;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards if asked. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break leaves id on the lookup that failed. Order matters for reporting: if et_text and
    // txt_error are both missing, et_text is named.
    missingId: {
      id = R.id.et_text;
      AppCompatEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutTextInput;
      // Uses the Material TextInputLayout type, so the view with this ID must be that class or a
      // subclass.
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.mainLay;
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // This cast runs before txt_error is checked, so a root of the wrong type throws
      // ClassCastException even when txt_error is also missing. It does not change id, so a later
      // failure still reports the right ID.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The root is cast a second time here; by this point the earlier cast has already succeeded.
      return new CustomEditTextBinding((ConstraintLayout) rootView, etText, ivArrow, layoutTextInput,
          mainLay, mainLayout, txtError);
    }
    // Produces a name such as <package>:id/txt_error for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
