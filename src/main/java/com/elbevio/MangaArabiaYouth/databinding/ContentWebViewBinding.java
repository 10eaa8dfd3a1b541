/*
 * Binds the content_web_view layout: a ConstraintLayout root and a WebView inside it. inflate
 * leads to bind. bind reuses the root as one of its fields and looks up only the WebView, throwing
 * with that ID if it is absent.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ContentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind stores rootView in both this field and rootView, so
   * getRoot() and contentWebView are interchangeable.
   */
  @NonNull
  public final ConstraintLayout contentWebView;

  @NonNull
  public final WebView webPage;

  private ContentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentWebView, @NonNull WebView webPage) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.webPage = webPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual; attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.content_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Taking the root by cast needs no lookup or null check, so id is not set for it. Any
      // failure in this block can only come from webPage. A non-ConstraintLayout root throws
      // ClassCastException here, before the WebView lookup runs.
      ConstraintLayout contentWebView = (ConstraintLayout) rootView;

      id = R.id.webPage;
      // Only the root's children are searched, and the WebView must be among them.
      WebView webPage = ViewBindings.findChildViewById(rootView, id);
      if (webPage == null) {
        break missingId;
      }

      return new ContentWebViewBinding((ConstraintLayout) rootView, contentWebView, webPage);
    }
    // Here id can only be R.id.webPage, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
