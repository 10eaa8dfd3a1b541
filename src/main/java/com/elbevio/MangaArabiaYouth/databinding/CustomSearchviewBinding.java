/*
 * Binds the custom_searchview layout: a ConstraintLayout root holding a badge text view, several
 * image buttons, two LinearLayouts, a nested ConstraintLayout and a SearchView.SearchAutoComplete
 * text field. Both inflate overloads pass the inflated view to bind, which can also be called
 * directly. bind resolves ten children by ID in a fixed order, reuses the root as searchBar, and
 * either builds the binding with all eleven public fields or throws a NullPointerException naming
 * the first ID it could not find. The references are final, so a binding belongs to exactly one
 * inflated tree.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class CustomSearchviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBadge;

  /**
   * Not looked up: bind assigns the root itself here, so searchBar and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final AppCompatImageView searchCloseBtn;

  @NonNull
  public final LinearLayout searchEditFrame;

  @NonNull
  public final ImageView searchGoBtn;

  @NonNull
  public final ImageView searchMagIcon;

  /**
   * A separate ConstraintLayout found among the root's descendants; it is not the root, unlike
   * searchBar.
   */
  @NonNull
  public final ConstraintLayout searchPlate;

  /**
   * AppCompat's SearchView.SearchAutoComplete is a nested type. The view with this ID must be that
   * class or a subclass, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final SearchView.SearchAutoComplete searchSrcText;

  @NonNull
  public final ImageView searchVoiceBtn;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * Private and called only from bind, whose checks guarantee every argument is non-null.
   */
  private CustomSearchviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchBadge, @NonNull ConstraintLayout searchBar,
      @NonNull ImageView searchButton, @NonNull AppCompatImageView searchCloseBtn,
      @NonNull LinearLayout searchEditFrame, @NonNull ImageView searchGoBtn,
      @NonNull ImageView searchMagIcon, @NonNull ConstraintLayout searchPlate,
      @NonNull SearchView.SearchAutoComplete searchSrcText, @NonNull ImageView searchVoiceBtn,
      @NonNull LinearLayout submitArea) {
    this.rootView = rootView;
    this.searchBadge = searchBadge;
    this.searchBar = searchBar;
    this.searchButton = searchButton;
    this.searchCloseBtn = searchCloseBtn;
    this.searchEditFrame = searchEditFrame;
    this.searchGoBtn = searchGoBtn;
    this.searchMagIcon = searchMagIcon;
    this.searchPlate = searchPlate;
    this.searchSrcText = searchSrcText;
    this.searchVoiceBtn = searchVoiceBtn;
    this.submitArea = submitArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is done below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.custom_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id first, so a break reports the failing ID. Ten lookups run in this order:
    // search_badge, search_button, search_close_btn, search_edit_frame, search_go_btn,
    // search_mag_icon, search_plate, search_src_text, search_voice_btn, submit_area. If both
    // search_plate and submit_area are missing, search_plate is named.
    missingId: {
      id = R.id.search_badge;
      TextView searchBadge = ViewBindings.findChildViewById(rootView, id);
      if (searchBadge == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups, without changing id. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, even if later
      // children are also missing.
      ConstraintLayout searchBar = (ConstraintLayout) rootView;

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_close_btn;
      // Declared as AppCompatImageView, unlike the other buttons, which are typed as plain
      // ImageView. The layout view must match this stricter type.
      AppCompatImageView searchCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseBtn == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      // Both LinearLayout fields, this one and submitArea, must really be LinearLayouts in the
      // layout for the typed lookup to succeed.
      LinearLayout searchEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_go_btn;
      ImageView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.search_mag_icon;
      ImageView searchMagIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMagIcon == null) {
        break missingId;
      }

      id = R.id.search_plate;
      ConstraintLayout searchPlate = ViewBindings.findChildViewById(rootView, id);
      if (searchPlate == null) {
        break missingId;
      }

      id = R.id.search_src_text;
      // The only lookup here typed to a nested AppCompat class; a plain EditText under this ID
      // would fail the cast.
      SearchView.SearchAutoComplete searchSrcText = ViewBindings.findChildViewById(rootView, id);
      if (searchSrcText == null) {
        break missingId;
      }

      id = R.id.search_voice_btn;
      ImageView searchVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchVoiceBtn == null) {
        break missingId;
      }

      id = R.id.submit_area;
      // submit_area is the last check, so it is reported only when all earlier children were
      // found.
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      // Casts rootView again for the root field. By now the same cast has already succeeded for
      // searchBar, so the two fields hold one object.
      return new CustomSearchviewBinding((ConstraintLayout) rootView, searchBadge, searchBar,
          searchButton, searchCloseBtn, searchEditFrame, searchGoBtn, searchMagIcon, searchPlate,
          searchSrcText, searchVoiceBtn, submitArea);
    }
    // Resolves the failing ID to a readable name, such as <package>:id/search_src_text, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
