/*
 * Binds the toolbar_main layout, whose root is a Toolbar, to typed fields for its image card, its
 * notification, profile and logo icons, and its title text. Either inflate method builds the views
 * and hands the root to bind, which finds each child by id once and stores the references. Callers
 * then use the fields instead of repeated findViewById calls. A layout edit that drops or renames
 * one of these ids makes bind throw, naming the first id it cannot find.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CardView cardImgHolder;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivProfileIcon;

  @NonNull
  public final AppCompatImageView ivToolbarLogo;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull CardView cardImgHolder,
      @NonNull AppCompatImageView ivNotifications, @NonNull AppCompatImageView ivProfileIcon,
      @NonNull AppCompatImageView ivToolbarLogo, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cardImgHolder = cardImgHolder;
    this.ivNotifications = ivNotifications;
    this.ivProfileIcon = ivProfileIcon;
    this.ivToolbarLogo = ivToolbarLogo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams, so callers that add it to a
    // ViewGroup later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build LayoutParams from the
    // layout's attributes, and adding the view stays a separate step. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the message names cardImgHolder
      // first.
      CardView cardImgHolder = ViewBindings.findChildViewById(rootView, R.id.cardImgHolder);
      if (cardImgHolder == null) {
        id = R.id.cardImgHolder;
        break missingId;
      }

      AppCompatImageView ivNotifications = ViewBindings.findChildViewById(rootView, R.id.iv_notifications);
      if (ivNotifications == null) {
        id = R.id.iv_notifications;
        break missingId;
      }

      AppCompatImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, R.id.ivProfileIcon);
      if (ivProfileIcon == null) {
        id = R.id.ivProfileIcon;
        break missingId;
      }

      AppCompatImageView ivToolbarLogo = ViewBindings.findChildViewById(rootView, R.id.iv_toolbar_logo);
      if (ivToolbarLogo == null) {
        id = R.id.iv_toolbar_logo;
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a Toolbar throws
      // ClassCastException here instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }

      return new ToolbarMainBinding((Toolbar) rootView, cardImgHolder, ivNotifications,
          ivProfileIcon, ivToolbarLogo, toolbar, toolbarTitle);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
