/*
 * Binds activity_products. Both inflate overloads end in bind, which looks up seven views under
 * the root in field-name order: the close button, the group, the included layout, two favourite
 * icons, the list and the title. Only then does it build the instance. A missing id stops the walk
 * and becomes a NullPointerException naming it, while children of the included layout are checked
 * by NoProductFoundLayoutBinding.bind. Every field is final and assigned once.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

/**
 * Binding for activity_products, the "view all" grid. groupAllViews holds the list and is hidden
 * with the include shown when a request returns nothing.
 */
public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so one call on
   * this field switches all of them together.
   */
  @NonNull
  public final Group groupAllViews;

  @NonNull
  public final NoProductFoundLayoutBinding include;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivRemoveFavorite;

  /**
   * Typed as PHV, so the element with R.id.list in this layout must be a PHV, while
   * ActivityNotificationsBinding binds the same id as a RecyclerView from its own layout.
   */
  @NonNull
  public final PHV list;

  @NonNull
  public final AppCompatTextView txTitle;

  /**
   * Private; only bind constructs, and only after every lookup succeeded.
   */
  private ActivityProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull Group groupAllViews,
      @NonNull NoProductFoundLayoutBinding include, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivRemoveFavorite, @NonNull PHV list,
      @NonNull AppCompatTextView txTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.groupAllViews = groupAllViews;
    this.include = include;
    this.ivFavorite = ivFavorite;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.list = list;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup so a break keeps it. With group_all_views missing, the
    // message names it after closeBtn has already been found, and the five lookups after it never
    // run.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.group_all_views;
      Group groupAllViews = ViewBindings.findChildViewById(rootView, id);
      if (groupAllViews == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any child missing from the included layout throws from this nested call with that child's
      // id, not R.id.include.
      NoProductFoundLayoutBinding binding_include = NoProductFoundLayoutBinding.bind(include);

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_remove_favorite;
      AppCompatImageView ivRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.list;
      PHV list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tx_title;
      AppCompatTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another class throws ClassCastException
      // only after all seven lookups pass.
      return new ActivityProductsBinding((ConstraintLayout) rootView, closeBtn, groupAllViews,
          binding_include, ivFavorite, ivRemoveFavorite, list, txTitle);
    }
    // getResourceName gives the id's full resource name, or throws Resources.NotFoundException if
    // it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
