/*
 * Binds the fragment_home_main layout, whose root is a SwipeRefreshLayout, to a
 * HomePageContentView and a NestedScrollView found by id. bind looks up those two children in turn
 * and throws a NullPointerException naming whichever is absent first. The root is cast rather than
 * looked up, and it fills both the private root and the public swipeRefresh field.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.HomePageContentView;

public final class FragmentHomeMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final HomePageContentView homePageContentView;

  @NonNull
  public final NestedScrollView nestedScrollViewParent;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentHomeMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HomePageContentView homePageContentView,
      @NonNull NestedScrollView nestedScrollViewParent,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.homePageContentView = homePageContentView;
    this.nestedScrollViewParent = nestedScrollViewParent;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return parent rather than the new root, so the flag is
    // false and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // If homePageContentView is absent, the block exits here before nestedScrollView_parent is
      // checked, so only the first missing id reaches the message.
      HomePageContentView homePageContentView = ViewBindings.findChildViewById(rootView, R.id.homePageContentView);
      if (homePageContentView == null) {
        id = R.id.homePageContentView;
        break missingId;
      }

      NestedScrollView nestedScrollViewParent = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView_parent);
      if (nestedScrollViewParent == null) {
        id = R.id.nestedScrollView_parent;
        break missingId;
      }

      // Not looked up by id: the root itself fills this field, so this cast and the one below
      // throw ClassCastException for a root of any other type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentHomeMainBinding((SwipeRefreshLayout) rootView, homePageContentView,
          nestedScrollViewParent, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
