/*
 * Binds the library products list layout, whose root is a SwipeRefreshLayout, to typed fields: a
 * PHV list, a loader background view, an AVLoadingIndicatorView with a Group, a ConstraintLayout,
 * and a nested NoProductFoundLayoutBinding for an included layout. inflate builds
 * R.layout.fragment_library_products_list and passes the root to bind. bind resolves each required
 * id in order and delegates the included view to its own binding. It throws a NullPointerException
 * naming the first missing id.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentLibraryProductsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View bgLoader;

  @NonNull
  public final NoProductFoundLayoutBinding include;

  @NonNull
  public final PHV list;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AVLoadingIndicatorView progressBar;

  @NonNull
  public final Group progressLay;

  /**
   * Refers to the same object as rootView; the root is exposed privately for getRoot and again as
   * this public field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentLibraryProductsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View bgLoader, @NonNull NoProductFoundLayoutBinding include, @NonNull PHV list,
      @NonNull ConstraintLayout mainLayout, @NonNull AVLoadingIndicatorView progressBar,
      @NonNull Group progressLay, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bgLoader = bgLoader;
    this.include = include;
    this.list = list;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.progressLay = progressLay;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that root is this layout's root; when attachToParent is true,
    // the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_library_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryProductsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.bgLoader;
      View bgLoader = ViewBindings.findChildViewById(rootView, id);
      if (bgLoader == null) {
        break missingId;
      }

      // The view with id include is the root handed to NoProductFoundLayoutBinding.bind, so only
      // its presence is checked in this block; the views inside it are resolved by that call.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Exceptions thrown by this nested bind are not caught here and leave bind directly, without
      // passing through the missingId error below.
      NoProductFoundLayoutBinding binding_include = NoProductFoundLayoutBinding.bind(include);

      id = R.id.list;
      PHV list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AVLoadingIndicatorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLay;
      Group progressLay = ViewBindings.findChildViewById(rootView, id);
      if (progressLay == null) {
        break missingId;
      }

      // The refresh container is the root itself rather than a child, because findChildViewById
      // looks only beneath rootView and would never match it; the cast throws ClassCastException
      // if the root is another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentLibraryProductsListBinding((SwipeRefreshLayout) rootView, bgLoader,
          binding_include, list, mainLayout, progressBar, progressLay, swipeRefresh);
    }
    // If, say, only progressLay is missing, every earlier lookup has succeeded, and id ends as
    // R.id.progressLay, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
