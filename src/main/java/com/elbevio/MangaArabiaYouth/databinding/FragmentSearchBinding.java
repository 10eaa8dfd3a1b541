/*
 * Binds the search screen layout to typed fields: a PHV list, two image views, three texts, two
 * ConstraintLayout Groups, a search view container and a nested SearchViewLayoutBinding for an
 * included layout. inflate builds R.layout.fragment_search and passes the root to bind. bind
 * resolves ten required ids in order and throws a NullPointerException naming the first one
 * absent, so a returned binding never holds a null field. Fields are final and set once in the
 * private constructor, so instances come only from inflate or bind.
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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references rather than
   * containing them as children.
   */
  @NonNull
  public final Group historyViews;

  @NonNull
  public final AppCompatImageView icTrash;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * Built by SearchViewLayoutBinding.bind from the view with id include, so the views of the
   * included layout are reached through this object's own fields.
   */
  @NonNull
  public final SearchViewLayoutBinding include;

  @NonNull
  public final PHV list;

  @NonNull
  public final Group noDataLayout;

  @NonNull
  public final ConstraintLayout searchViewLayout;

  @NonNull
  public final AppCompatTextView txNoData;

  @NonNull
  public final AppCompatTextView txNoDataBody;

  @NonNull
  public final AppCompatTextView txTitle;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull Group historyViews,
      @NonNull AppCompatImageView icTrash, @NonNull AppCompatImageView imageView3,
      @NonNull SearchViewLayoutBinding include, @NonNull PHV list, @NonNull Group noDataLayout,
      @NonNull ConstraintLayout searchViewLayout, @NonNull AppCompatTextView txNoData,
      @NonNull AppCompatTextView txNoDataBody, @NonNull AppCompatTextView txTitle) {
    this.rootView = rootView;
    this.historyViews = historyViews;
    this.icTrash = icTrash;
    this.imageView3 = imageView3;
    this.include = include;
    this.list = list;
    this.noDataLayout = noDataLayout;
    this.searchViewLayout = searchViewLayout;
    this.txNoData = txNoData;
    this.txNoDataBody = txNoDataBody;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is this layout's root and not parent;
    // attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several ids are missing, the error reports only the
      // earliest; for example, with both ic_trash and tx_title absent, the message names ic_trash.
      id = R.id.historyViews;
      Group historyViews = ViewBindings.findChildViewById(rootView, id);
      if (historyViews == null) {
        break missingId;
      }

      id = R.id.ic_trash;
      AppCompatImageView icTrash = ViewBindings.findChildViewById(rootView, id);
      if (icTrash == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Only the presence of the include view is checked here; its inner views are resolved by the
      // nested bind on the following line.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Exceptions thrown by this nested call are not caught and leave bind directly, bypassing
      // the missingId error.
      SearchViewLayoutBinding binding_include = SearchViewLayoutBinding.bind(include);

      id = R.id.list;
      PHV list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      Group noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.searchViewLayout;
      // Found as a descendant of rootView, so this container is a separate view from the root
      // ConstraintLayout.
      ConstraintLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.tx_no_data;
      AppCompatTextView txNoData = ViewBindings.findChildViewById(rootView, id);
      if (txNoData == null) {
        break missingId;
      }

      id = R.id.tx_no_data_body;
      AppCompatTextView txNoDataBody = ViewBindings.findChildViewById(rootView, id);
      if (txNoDataBody == null) {
        break missingId;
      }

      id = R.id.tx_title;
      AppCompatTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSearchBinding((ConstraintLayout) rootView, historyViews, icTrash,
          imageView3, binding_include, list, noDataLayout, searchViewLayout, txNoData, txNoDataBody,
          txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
