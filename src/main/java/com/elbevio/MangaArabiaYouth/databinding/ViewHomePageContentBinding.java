/*
 * Binds the view_home_page_content layout, a ConstraintLayout root, to its single PHV child named
 * placeHolder. inflate creates the views and passes the root to bind, which finds the child by id
 * and keeps the reference. A layout without that id makes bind throw a NullPointerException
 * carrying the id's resource name.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;

public final class ViewHomePageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PHV placeHolder;

  private ViewHomePageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PHV placeHolder) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent, if given, is used only to build the root's
    // LayoutParams. When it is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_home_page_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageContentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      PHV placeHolder = ViewBindings.findChildViewById(rootView, R.id.placeHolder);
      if (placeHolder == null) {
        id = R.id.placeHolder;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, so no
      // binding is returned in that case.
      return new ViewHomePageContentBinding((ConstraintLayout) rootView, placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
