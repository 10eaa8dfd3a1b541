/*
 * Binds the view_latest_pager layout to an RtlViewPager and its DotsIndicator, both children of a
 * ConstraintLayout root that is also exposed as content. inflate builds the view tree, and bind
 * resolves the two children by id, throwing with the resource name of the first one missing.
 * Callers keep the binding and reach the pager and indicator through its fields.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.elbevio.MangaArabiaYouth.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ViewLatestPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view. bind assigns the cast root here, so no lookup can fail for this
   * field.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final RtlViewPager latestViewPager;

  private ViewLatestPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull DotsIndicator indicator,
      @NonNull RtlViewPager latestViewPager) {
    this.rootView = rootView;
    this.content = content;
    this.indicator = indicator;
    this.latestViewPager = latestViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLatestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Otherwise it only shapes the
    // LayoutParams the inflater gives the root.
    View root = inflater.inflate(R.layout.view_latest_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestPagerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The indicator is checked before the pager, so if both ids are missing the message names
      // indicator.
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }

      RtlViewPager latestViewPager = ViewBindings.findChildViewById(rootView, R.id.latestViewPager);
      if (latestViewPager == null) {
        id = R.id.latestViewPager;
        break missingId;
      }

      return new ViewLatestPagerBinding((ConstraintLayout) rootView, content, indicator,
          latestViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
