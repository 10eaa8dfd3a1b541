/*
 * Binds the fragment_add_rating_dialog layout, rooted in a CoordinatorLayout, exposing a
 * CustomButton, an AppCompatEditText, a ConstraintLayout, an AndRatingBar, three TextViews and a
 * plain View. Both inflate overloads funnel into bind, which does one lookup per field in
 * declaration order. It stops at the first missing id and reports that id by resource name in a
 * NullPointerException. Fields are final and set only through the private constructor, which bind
 * calls only after every lookup succeeds, so a returned binding holds every view non-null.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.CustomButton;

import per.wsj.library.AndRatingBar;

public final class FragmentAddRatingDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomButton btnSend;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final ConstraintLayout list;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView txMaxChar;

  @NonNull
  public final TextView txSubTitle;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final View view6;

  private FragmentAddRatingDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomButton btnSend, @NonNull AppCompatEditText etComment,
      @NonNull ConstraintLayout list, @NonNull AndRatingBar ratingBar, @NonNull TextView txMaxChar,
      @NonNull TextView txSubTitle, @NonNull TextView txTitle, @NonNull View view6) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.list = list;
    this.ratingBar = ratingBar;
    this.txMaxChar = txMaxChar;
    this.txSubTitle = txSubTitle;
    this.txTitle = txTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater generates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed: attaching is left to the addView call below so that bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_add_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddRatingDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // The order of these checks decides which id a broken layout reports; with both et_comment
      // and view6 absent, the exception names et_comment.
      CustomButton btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) {
        id = R.id.btn_send;
        break missingId;
      }

      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, R.id.et_comment);
      if (etComment == null) {
        id = R.id.et_comment;
        break missingId;
      }

      ConstraintLayout list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.rating_bar);
      if (ratingBar == null) {
        id = R.id.rating_bar;
        break missingId;
      }

      TextView txMaxChar = ViewBindings.findChildViewById(rootView, R.id.tx_max_char);
      if (txMaxChar == null) {
        id = R.id.tx_max_char;
        break missingId;
      }

      TextView txSubTitle = ViewBindings.findChildViewById(rootView, R.id.tx_sub_title);
      if (txSubTitle == null) {
        id = R.id.tx_sub_title;
        break missingId;
      }

      TextView txTitle = ViewBindings.findChildViewById(rootView, R.id.tx_title);
      if (txTitle == null) {
        id = R.id.tx_title;
        break missingId;
      }

      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        id = R.id.view6;
        break missingId;
      }

      // Casting throws ClassCastException when bind is given a view that is not a
      // CoordinatorLayout, even though all lookups have already passed.
      return new FragmentAddRatingDialogBinding((CoordinatorLayout) rootView, btnSend, etComment,
          list, ratingBar, txMaxChar, txSubTitle, txTitle, view6);
    }
    // Reached only through a break, so id always holds one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
