/*
 * Binds the dialog_with_search layout: a LinearLayout root with an EditText, a ListView, an
 * AppCompatTextView and a plain View, all held in public final fields. Both inflate overloads end
 * in bind. bind checks each child in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class DialogWithSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  /**
   * Same object as the private root, not a separate child; bind fills it from rootView rather than
   * by id lookup.
   */
  @NonNull
  public final LinearLayout layoutLinearLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final AppCompatTextView txTitle;

  @NonNull
  public final View view5;

  private DialogWithSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearch, @NonNull LinearLayout layoutLinearLayout,
      @NonNull ListView listView, @NonNull AppCompatTextView txTitle, @NonNull View view5) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.layoutLinearLayout = layoutLinearLayout;
    this.listView = listView;
    this.txTitle = txTitle;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checks run in this order, so with both list_view and tx_title absent the message names
      // list_view only.
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, R.id.editText_search);
      if (editTextSearch == null) {
        id = R.id.editText_search;
        break missingId;
      }

      // No lookup or null check is made for this field. It is the root cast to LinearLayout, so a
      // root of any other type throws ClassCastException here.
      LinearLayout layoutLinearLayout = (LinearLayout) rootView;

      ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        id = R.id.list_view;
        break missingId;
      }

      AppCompatTextView txTitle = ViewBindings.findChildViewById(rootView, R.id.tx_title);
      if (txTitle == null) {
        id = R.id.tx_title;
        break missingId;
      }

      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        id = R.id.view5;
        break missingId;
      }

      return new DialogWithSearchBinding((LinearLayout) rootView, editTextSearch,
          layoutLinearLayout, listView, txTitle, view5);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
