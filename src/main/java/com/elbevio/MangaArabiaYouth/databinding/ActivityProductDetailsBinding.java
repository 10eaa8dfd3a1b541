/*
 * Binds activity_product_details, whose root is cast to ConstraintLayout. The inflate overloads
 * build the layout and hand the root to bind, which looks up the details list, two included
 * layouts and the scroll view in field-name order. Each included layout is wrapped by its own
 * binding class, ProductHeaderViewBinding for include and ToolbarDetailsBinding for
 * toolbar_layout, so callers reach those views through these two fields.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

/**
 * Binding for activity_product_details: the toolbar_details include at the top, then a scroll
 * view holding the product_header_view include and the detailsList rows under it.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PHV detailsList;

  @NonNull
  public final ProductHeaderViewBinding include;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Named after the toolbar_layout id but holds a ToolbarDetailsBinding, not a view, unlike the
   * AppBarLayout field of the same name in ActivityMainBinding.
   */
  @NonNull
  public final ToolbarDetailsBinding toolbarLayout;

  /**
   * Private and reached only from bind; stores the root and the four references as given.
   */
  private ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PHV detailsList, @NonNull ProductHeaderViewBinding include,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarDetailsBinding toolbarLayout) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.include = include;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id being tried, so a break reports that one. With details_list present
    // but include absent, id is R.id.include, and scroll_view and toolbar_layout are never
    // searched.
    missingId: {
      // The layout element with this id must be a PHV or the assignment throws a
      // ClassCastException.
      id = R.id.details_list;
      PHV detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming the header layout's missing child, so that
      // error never reaches the handler below.
      ProductHeaderViewBinding binding_include = ProductHeaderViewBinding.bind(include);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The last lookup; a failure inside the toolbar layout surfaces from
      // ToolbarDetailsBinding.bind before the constructor runs.
      ToolbarDetailsBinding binding_toolbarLayout = ToolbarDetailsBinding.bind(toolbarLayout);

      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, detailsList,
          binding_include, scrollView, binding_toolbarLayout);
    }
    // Resolves the failing int id to its resource name; an id with no name makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
