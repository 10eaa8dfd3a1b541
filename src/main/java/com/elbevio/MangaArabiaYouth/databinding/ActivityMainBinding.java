/*
 * Wraps the views of the activity_main layout so callers reach them as typed final fields instead
 * of repeated lookups. A caller enters through either inflate overload, which builds the layout
 * and hands its root to bind, or calls bind directly on an already inflated root. bind looks up
 * each required view by id under that root and only then runs the private constructor. Because
 * nothing else constructs it, an instance exists only when every view was found with its expected
 * type, and its fields never change afterwards.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elbevio.MangaArabiaYouth.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for activity_main: the drawer root, the main content (toolbar_main inside the
 * toolbarLayout app bar, the pager and the bottom navigation) and the side menu. toolbarLayout is
 * a plain AppBarLayout, so the toolbar's views are reached with findViewById on it.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the very object bind received, cast to
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same DrawerLayout that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Group groupSignIn;

  @NonNull
  public final AppCompatImageView ivCloseMenu;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final AppCompatImageView profileImg;

  @NonNull
  public final SwitchCompat toggleModeButton;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView txAboutApp;

  @NonNull
  public final AppCompatTextView txAccountSettings;

  @NonNull
  public final AppCompatTextView txInviteFriend;

  @NonNull
  public final AppCompatTextView txPrivacy;

  @NonNull
  public final AppCompatTextView txSignIn;

  @NonNull
  public final AppCompatTextView txSignOut;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only caller; it copies each argument into the matching final field and
   * checks nothing itself, relying on bind having stopped at any missing view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull Group groupSignIn, @NonNull AppCompatImageView ivCloseMenu,
      @NonNull BottomNavigationView navigation, @NonNull AppCompatImageView profileImg,
      @NonNull SwitchCompat toggleModeButton, @NonNull AppBarLayout toolbarLayout,
      @NonNull AppCompatTextView txAboutApp, @NonNull AppCompatTextView txAccountSettings,
      @NonNull AppCompatTextView txInviteFriend, @NonNull AppCompatTextView txPrivacy,
      @NonNull AppCompatTextView txSignIn, @NonNull AppCompatTextView txSignOut,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.groupSignIn = groupSignIn;
    this.ivCloseMenu = ivCloseMenu;
    this.navigation = navigation;
    this.profileImg = profileImg;
    this.toggleModeButton = toggleModeButton;
    this.toolbarLayout = toolbarLayout;
    this.txAboutApp = txAboutApp;
    this.txAccountSettings = txAccountSettings;
    this.txInviteFriend = txInviteFriend;
    this.txPrivacy = txPrivacy;
    this.txSignIn = txSignIn;
    this.txSignOut = txSignOut;
    this.vp = vp;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and no parent supplies its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The root is added to the parent before bind runs, so the parent already holds it if a later
    // lookup fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to DrawerLayout before any lookup, so a root of another class fails with
   * ClassCastException rather than the missing-view message; the remaining lookups run in
   * field-name order, group_sign_in first and vp last.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, and only the final
    // return leaves it normally. Example: if iv_close_menu is absent, group_sign_in has already
    // been found, id still holds R.id.iv_close_menu at the break, and navigation through vp are
    // never searched.
    missingId: {
      // The root is cast, not looked up, so it is never reported missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Shows or hides the signed-in rows (account settings, sign out) together.
      id = R.id.group_sign_in;
      // The result is typed by the declared local, so a view found under this id with another
      // class fails with ClassCastException, not the missing-view message.
      Group groupSignIn = ViewBindings.findChildViewById(rootView, id);
      if (groupSignIn == null) {
        break missingId;
      }

      id = R.id.iv_close_menu;
      AppCompatImageView ivCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMenu == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.profile_img;
      AppCompatImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.toggleModeButton;
      SwitchCompat toggleModeButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleModeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tx_about_app;
      AppCompatTextView txAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (txAboutApp == null) {
        break missingId;
      }

      id = R.id.tx_account_settings;
      AppCompatTextView txAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (txAccountSettings == null) {
        break missingId;
      }

      id = R.id.tx_invite_friend;
      AppCompatTextView txInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (txInviteFriend == null) {
        break missingId;
      }

      id = R.id.tx_privacy;
      AppCompatTextView txPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txPrivacy == null) {
        break missingId;
      }

      id = R.id.tx_sign_in;
      AppCompatTextView txSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txSignIn == null) {
        break missingId;
      }

      id = R.id.tx_sign_out;
      AppCompatTextView txSignOut = ViewBindings.findChildViewById(rootView, id);
      if (txSignOut == null) {
        break missingId;
      }

      id = R.id.vp;
      // vp is the last lookup, so getting past it means all thirteen lookups succeeded.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casts the root again instead of reusing the local from the top of the block; both casts
      // yield the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, groupSignIn,
          ivCloseMenu, navigation, profileImg, toggleModeButton, toolbarLayout, txAboutApp,
          txAccountSettings, txInviteFriend, txPrivacy, txSignIn, txSignOut, vp);
    }
    // getResourceName turns the int id into its full resource name for the message, and throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it and a layout
    // mismatch surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
