/*
 * Binds the views of the activity_images_viewer layout, including a toolbar from an included
 * layout, to typed fields. inflate produces the view tree and forwards it to bind. bind resolves
 * the included toolbar first, then the seek bar, text views, spacer view and pager, in that order.
 * The binding is constructed only after all of them are found. A missing id produces a
 * NullPointerException that names it.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elbevio.MangaArabiaYouth.R;

public final class ActivityImagesViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the toolbar's own binding, so its children are reached through this nested object.
   */
  @NonNull
  public final ToolbarImagesViewerBinding include;

  @NonNull
  public final AppCompatSeekBar slider;

  @NonNull
  public final TextView txProgress;

  @NonNull
  public final TextView txShowRatings;

  @NonNull
  public final View view8;

  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  private ActivityImagesViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarImagesViewerBinding include, @NonNull AppCompatSeekBar slider,
      @NonNull TextView txProgress, @NonNull TextView txShowRatings, @NonNull View view8,
      @NonNull ViewPager2 viewPagerImageSlider) {
    this.rootView = rootView;
    this.include = include;
    this.slider = slider;
    this.txProgress = txProgress;
    this.txShowRatings = txShowRatings;
    this.view8 = view8;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; it is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_images_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the exit path below knows which view was absent.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any work it does happens even if a
      // later view here turns out to be missing.
      ToolbarImagesViewerBinding binding_include = ToolbarImagesViewerBinding.bind(include);

      id = R.id.slider;
      AppCompatSeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tx_progress;
      TextView txProgress = ViewBindings.findChildViewById(rootView, id);
      if (txProgress == null) {
        break missingId;
      }

      id = R.id.tx_show_ratings;
      TextView txShowRatings = ViewBindings.findChildViewById(rootView, id);
      if (txShowRatings == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewPagerImageSlider;
      ViewPager2 viewPagerImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root is that class.
      return new ActivityImagesViewerBinding((ConstraintLayout) rootView, binding_include, slider,
          txProgress, txShowRatings, view8, viewPagerImageSlider);
    }
    // Only the first missing view is named, because the sequence stops at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
