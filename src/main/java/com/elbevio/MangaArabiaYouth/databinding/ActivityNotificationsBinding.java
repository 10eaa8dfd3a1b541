/*
 * Binds the activity_notifications layout: its inflate overloads build the layout and pass the
 * root to bind, which finds the close button, the included layout, the list and the scroll view
 * under that root and then builds the instance. The included layout gets its own
 * NoProductFoundLayoutBinding built from the view found under R.id.include, so its children are
 * reached through include rather than as fields here.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

/**
 * Binding for activity_notifications. The list sits inside nestedScrollViewParent, whose scroll
 * to the bottom loads the next page; include is the shared empty state.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Holds the nested binding object, not a view; it is built from the view found under
   * R.id.include.
   */
  @NonNull
  public final NoProductFoundLayoutBinding include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView nestedScrollViewParent;

  /**
   * Private; bind is the only caller, and each field is assigned once here.
   */
  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull NoProductFoundLayoutBinding include,
      @NonNull RecyclerView list, @NonNull NestedScrollView nestedScrollViewParent) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.include = include;
    this.list = list;
    this.nestedScrollViewParent = nestedScrollViewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup writes its id before searching, so a break carries the id that failed. For
    // example, with closeBtn present and include absent, the message names R.id.include and list
    // is never searched.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The nested bind checks the included layout's own children and throws with its own
      // missing id.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before list and nestedScrollView_parent are looked up, so a fault inside the included
      // layout is reported ahead of any missing view after it.
      NoProductFoundLayoutBinding binding_include = NoProductFoundLayoutBinding.bind(include);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nestedScrollView_parent;
      NestedScrollView nestedScrollViewParent = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewParent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class fails with ClassCastException only once every view was found.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, closeBtn,
          binding_include, list, nestedScrollViewParent);
    }
    // getResourceName converts the int id to its resource name for the message, and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
