/*
 * Binds activity_search_result. inflate builds the layout and hands its root to bind, which finds
 * the close button, the included layout, the list, the swipe-refresh container and the title, in
 * that order, before creating the holder. The include is wrapped in a NoProductFoundLayoutBinding
 * built from the view found under R.id.include, so its children are reached through that field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

/**
 * Binding for activity_search_result: the result list inside swipeRefresh, the title with the
 * count, and the empty-state include (hidden, since the screen opens only with results).
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final NoProductFoundLayoutBinding include;

  @NonNull
  public final PHV list;

  /**
   * Bound separately from list, so the refresh container and the list are reached through
   * different fields.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txTitle;

  /**
   * Private; only bind calls it, and each field is assigned once.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull NoProductFoundLayoutBinding include,
      @NonNull PHV list, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView txTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.include = include;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so the failing one is reported. With include missing,
    // closeBtn has already been found, and list, swipe_refresh and tx_title are never searched.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // A child missing from the included layout throws from this nested bind with its own id,
      // before list is searched.
      NoProductFoundLayoutBinding binding_include = NoProductFoundLayoutBinding.bind(include);

      id = R.id.list;
      PHV list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tx_title;
      AppCompatTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all five lookups, so a root of another class throws
      // ClassCastException rather than the missing-view message.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, closeBtn, binding_include,
          list, swipeRefresh, txTitle);
    }
    // Converts the failing int id to its resource name; getResourceName throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
