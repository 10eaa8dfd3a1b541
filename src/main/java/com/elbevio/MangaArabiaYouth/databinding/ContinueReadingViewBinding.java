/*
 * Binds the continue_reading_view layout: a ConstraintLayout root with two divider views and four
 * text views. Both inflate overloads pass the inflated view to bind, which can also be called
 * alone. bind checks the six children one at a time in a fixed order and either returns a binding
 * holding them all or throws, naming the first ID not found.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ContinueReadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerHeader;

  /**
   * Declared as a plain TextView, while txContinueReading and txDatePage are AppCompatTextView.
   * The lookup casts to whichever type is declared here, so a layout view of an incompatible class
   * would fail with ClassCastException.
   */
  @NonNull
  public final TextView txChapterNumber;

  @NonNull
  public final AppCompatTextView txContinueReading;

  @NonNull
  public final AppCompatTextView txDatePage;

  @NonNull
  public final TextView txTitle;

  /**
   * Private; the only caller is bind, after all six lookups have succeeded.
   */
  private ContinueReadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerHeader,
      @NonNull TextView txChapterNumber, @NonNull AppCompatTextView txContinueReading,
      @NonNull AppCompatTextView txDatePage, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerHeader = dividerHeader;
    this.txChapterNumber = txChapterNumber;
    this.txContinueReading = txContinueReading;
    this.txDatePage = txDatePage;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueReadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params, but attach is always false. The
    // optional attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.continue_reading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueReadingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so at a break it holds exactly the ID that came back
    // null. If divider_header and tx_title are both absent, divider_header is reported, because it
    // comes earlier in the order.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.tx_chapter_number;
      TextView txChapterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txChapterNumber == null) {
        break missingId;
      }

      id = R.id.tx_continue_reading;
      AppCompatTextView txContinueReading = ViewBindings.findChildViewById(rootView, id);
      if (txContinueReading == null) {
        break missingId;
      }

      id = R.id.tx_date_page;
      AppCompatTextView txDatePage = ViewBindings.findChildViewById(rootView, id);
      if (txDatePage == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other type throws ClassCastException rather than the
      // missing-view exception.
      return new ContinueReadingViewBinding((ConstraintLayout) rootView, dividerBottom,
          dividerHeader, txChapterNumber, txContinueReading, txDatePage, txTitle);
    }
    // The name comes back as <package>:id/<entry>, for example <package>:id/tx_date_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
