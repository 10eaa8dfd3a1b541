/*
 * Binds the fragment_edit_profile layout, with a ConstraintLayout root, to nine typed child views:
 * a CustomButton, two CardViews, five CustomEditTexts and an AppCompatImageView. The two inflate
 * overloads differ only in whether a parent is supplied. Both create the root from the layout
 * resource without attaching, optionally call addView, and end in bind. bind is the sole caller of
 * the private constructor, so every binding it returns holds the root and all nine children, each
 * found by id under the root.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.elbevio.MangaArabiaYouth.components.CustomEditText;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the inflated layout root, not one of the nine
   * id-bound children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSignIn;

  @NonNull
  public final CardView cardCamera;

  @NonNull
  public final CardView cardImgHolder;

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
  public final AppCompatImageView imgProfile;

  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSignIn, @NonNull CardView cardCamera,
      @NonNull CardView cardImgHolder, @NonNull CustomEditText etCountry,
      @NonNull CustomEditText etFname, @NonNull CustomEditText etGender,
      @NonNull CustomEditText etLname, @NonNull CustomEditText etMail,
      @NonNull AppCompatImageView imgProfile) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.cardCamera = cardCamera;
    this.cardImgHolder = cardImgHolder;
    this.etCountry = etCountry;
    this.etFname = etFname;
    this.etGender = etGender;
    this.etLname = etLname;
    this.etMail = etMail;
    this.imgProfile = imgProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from a container; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the new root, so the
    // flag stays false and addView below attaches the root itself.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Nine lookups run in field order, and the first null ends the block. For example, if
      // et_country and img_profile are both missing, only et_country is reported.
      CustomButton btnSignIn = ViewBindings.findChildViewById(rootView, R.id.btn_sign_in);
      if (btnSignIn == null) {
        id = R.id.btn_sign_in;
        break missingId;
      }

      CardView cardCamera = ViewBindings.findChildViewById(rootView, R.id.cardCamera);
      if (cardCamera == null) {
        id = R.id.cardCamera;
        break missingId;
      }

      CardView cardImgHolder = ViewBindings.findChildViewById(rootView, R.id.cardImgHolder);
      if (cardImgHolder == null) {
        id = R.id.cardImgHolder;
        break missingId;
      }

      CustomEditText etCountry = ViewBindings.findChildViewById(rootView, R.id.et_country);
      if (etCountry == null) {
        id = R.id.et_country;
        break missingId;
      }

      CustomEditText etFname = ViewBindings.findChildViewById(rootView, R.id.et_fname);
      if (etFname == null) {
        id = R.id.et_fname;
        break missingId;
      }

      CustomEditText etGender = ViewBindings.findChildViewById(rootView, R.id.et_gender);
      if (etGender == null) {
        id = R.id.et_gender;
        break missingId;
      }

      CustomEditText etLname = ViewBindings.findChildViewById(rootView, R.id.et_lname);
      if (etLname == null) {
        id = R.id.et_lname;
        break missingId;
      }

      CustomEditText etMail = ViewBindings.findChildViewById(rootView, R.id.et_mail);
      if (etMail == null) {
        id = R.id.et_mail;
        break missingId;
      }

      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, R.id.img_profile);
      if (imgProfile == null) {
        id = R.id.img_profile;
        break missingId;
      }

      // All nine children passed their null checks, but a root that is not a ConstraintLayout
      // still throws ClassCastException at this cast.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnSignIn, cardCamera,
          cardImgHolder, etCountry, etFname, etGender, etLname, etMail, imgProfile);
    }
    // getResourceName converts the integer id to its full resource name, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
