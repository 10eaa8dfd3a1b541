/*
 * Binds activity_register under a ConstraintLayout root. inflate creates the layout and passes the
 * root to bind, which resolves eleven views in field-name order before calling the private
 * constructor: a text view, a button, a card, two images and six CustomEditText fields. The form
 * fields and the sign-up button use the app's own CustomEditText and CustomButton types, so the
 * layout must declare those classes under these ids or the typed lookups throw ClassCastException.
 * A missing id throws a NullPointerException naming it, and no partial instance is ever returned.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;

/**
 * Binding for activity_register: the picture card, the six form fields, the sign-up button and
 * the link back to sign-in. et_country and et_gender are the drop-down fields, told apart by id.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, not CustomButton, so only text-view methods apply to it.
   */
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final CustomButton btnSignIn;

  @NonNull
  public final CardView cardImgHolder;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CustomEditText etCountry;

  @NonNull
  public final CustomEditText etFname;

  @NonNull
  public final CustomEditText etGender;

  @NonNull
  public final CustomEditText etLname;

  @NonNull
  public final CustomEditText etMail;

  @NonNull
  public final CustomEditText etPass;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * Private; bind passes the eleven views in field order, and nothing else creates instances.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLogin, @NonNull CustomButton btnSignIn,
      @NonNull CardView cardImgHolder, @NonNull AppCompatImageView closeBtn,
      @NonNull CustomEditText etCountry, @NonNull CustomEditText etFname,
      @NonNull CustomEditText etGender, @NonNull CustomEditText etLname,
      @NonNull CustomEditText etMail, @NonNull CustomEditText etPass,
      @NonNull AppCompatImageView imgProfile) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignIn = btnSignIn;
    this.cardImgHolder = cardImgHolder;
    this.closeBtn = closeBtn;
    this.etCountry = etCountry;
    this.etFname = etFname;
    this.etGender = etGender;
    this.etLname = etLname;
    this.etMail = etMail;
    this.etPass = etPass;
    this.imgProfile = imgProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // The root is added to the parent before bind, so the parent keeps it even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is set before its lookup so a break keeps it. For example, if et_gender is missing,
    // the six views before it in field-name order were found, id holds R.id.et_gender, and
    // et_lname through img_profile are skipped.
    missingId: {
      id = R.id.btn_login;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      CustomButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cardImgHolder;
      CardView cardImgHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardImgHolder == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.et_country;
      CustomEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_fname;
      CustomEditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_gender;
      CustomEditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_lname;
      CustomEditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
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

      id = R.id.img_profile;
      // The last lookup; passing it means all eleven views exist and the constructor below runs.
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred until all lookups pass, so a root of another class
      // fails with ClassCastException, not with the missing-view message.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnLogin, btnSignIn,
          cardImgHolder, closeBtn, etCountry, etFname, etGender, etLname, etMail, etPass,
          imgProfile);
    }
    // getResourceName returns the id's qualified name for the message, and throws
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, though the exception type is NullPointerException even
    // though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
