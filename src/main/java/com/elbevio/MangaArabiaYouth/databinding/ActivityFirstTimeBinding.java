/*
 * Binds the four views of the activity_first_time layout to typed fields. inflate creates the view
 * tree and hands it to bind. bind resolves the ids in a fixed order and builds the object only
 * once all four are found. Otherwise it reports the first absent id as a NullPointerException.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.CustomButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityFirstTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnStart;

  @NonNull
  public final DotsIndicator indicator;

  /**
   * Typed as androidx ViewPager, not ViewPager2, so the view in the layout must be that class or
   * the lookup's cast fails.
   */
  @NonNull
  public final ViewPager latestViewPager;

  @NonNull
  public final TextView tvSkip;

  private ActivityFirstTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnStart, @NonNull DotsIndicator indicator,
      @NonNull ViewPager latestViewPager, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.indicator = indicator;
    this.latestViewPager = latestViewPager;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent; the attach happens
    // manually below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, on break, it names the first view that was not
    // found.
    missingId: {
      id = R.id.btn_start;
      CustomButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.latestViewPager;
      ViewPager latestViewPager = ViewBindings.findChildViewById(rootView, id);
      if (latestViewPager == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which is the type getRoot returns.
      return new ActivityFirstTimeBinding((ConstraintLayout) rootView, btnStart, indicator,
          latestViewPager, tvSkip);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
