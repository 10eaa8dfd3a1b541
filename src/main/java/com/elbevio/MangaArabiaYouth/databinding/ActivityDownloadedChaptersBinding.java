/*
 * Holds typed references to the views of the activity_downloaded_chapters layout, one of them a
 * nested binding for an included block. inflate builds the tree and forwards it to bind. bind
 * looks up each id in a fixed order and calls the private constructor only after every lookup
 * succeeds. The included block is wrapped by NoProductFoundLayoutBinding.bind partway through the
 * sequence, so whatever that call does runs before the lookups that follow it.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

public final class ActivityDownloadedChaptersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShape;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgCont;

  /**
   * Holds a binding for the included layout rather than its raw View, so the included children are
   * reached through this field.
   */
  @NonNull
  public final NoProductFoundLayoutBinding include;

  @NonNull
  public final PHV list;

  @NonNull
  public final AppCompatTextView txMainTitle;

  @NonNull
  public final AppCompatTextView txTitle;

  @NonNull
  public final View view7;

  private ActivityDownloadedChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShape, @NonNull AppCompatImageView closeBtn,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imgCont,
      @NonNull NoProductFoundLayoutBinding include, @NonNull PHV list,
      @NonNull AppCompatTextView txMainTitle, @NonNull AppCompatTextView txTitle,
      @NonNull View view7) {
    this.rootView = rootView;
    this.bottomShape = bottomShape;
    this.closeBtn = closeBtn;
    this.guideline2 = guideline2;
    this.imgCont = imgCont;
    this.include = include;
    this.list = list;
    this.txMainTitle = txMainTitle;
    this.txTitle = txTitle;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadedChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadedChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the manual addView below does that, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_downloaded_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadedChaptersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out with id still
    // set to the id that was just searched.
    missingId: {
      id = R.id.bottom_shape;
      View bottomShape = ViewBindings.findChildViewById(rootView, id);
      if (bottomShape == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgCont;
      AppCompatImageView imgCont = ViewBindings.findChildViewById(rootView, id);
      if (imgCont == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because its root is wrapped by a nested binding on the next
      // line; the null check comes first so that binding is never handed null.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      NoProductFoundLayoutBinding binding_include = NoProductFoundLayoutBinding.bind(include);

      id = R.id.list;
      // The lookup's generic result is cast to PHV at this assignment, so a view of another type
      // under this id fails with ClassCastException rather than reaching the missing-id path.
      PHV list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tx_main_title;
      AppCompatTextView txMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txMainTitle == null) {
        break missingId;
      }

      id = R.id.tx_title;
      AppCompatTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDownloadedChaptersBinding((ConstraintLayout) rootView, bottomShape,
          closeBtn, guideline2, imgCont, binding_include, list, txMainTitle, txTitle, view7);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
