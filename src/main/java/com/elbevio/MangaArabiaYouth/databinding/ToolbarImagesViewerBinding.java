/*
 * Binds the image viewer toolbar layout, rooted at an AppCompat Toolbar, to typed fields for its
 * close button, download, favorite and stop controls, progress bar and title. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up nine children by id in a
 * fixed order and reuses the root as the toolbar field. Only when every lookup succeeds is the
 * private constructor called; otherwise bind throws naming the first id it could not find.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ToolbarImagesViewerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Typed as a plain ImageView, unlike the AppCompat image fields beside it; ToolbarDetailsBinding
   * binds the same closeBtn id as an AppCompatImageView, and each binding looks the id up only
   * under its own root.
   */
  @NonNull
  public final ImageView closeBtn;

  /**
   * A ConstraintLayout Group is a helper rather than a container: setting its visibility applies
   * to the views it references.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final AppCompatImageView ivDownloaded;

  @NonNull
  public final AppCompatImageView ivDownloads;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivRemoveFavorite;

  @NonNull
  public final AppCompatImageView ivStopDownload;

  /**
   * A platform ProgressBar here, while ProgressDialogBinding binds the same progressBar id to an
   * AVLoadingIndicatorView.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same object as rootView, assigned from the cast root in bind rather than found by a
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarImagesViewerBinding(@NonNull Toolbar rootView, @NonNull ImageView closeBtn,
      @NonNull Group groupDownload, @NonNull AppCompatImageView ivDownloaded,
      @NonNull AppCompatImageView ivDownloads, @NonNull AppCompatImageView ivFavorite,
      @NonNull AppCompatImageView ivRemoveFavorite, @NonNull AppCompatImageView ivStopDownload,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.groupDownload = groupDownload;
    this.ivDownloaded = ivDownloaded;
    this.ivDownloads = ivDownloads;
    this.ivFavorite = ivFavorite;
    this.ivRemoveFavorite = ivRemoveFavorite;
    this.ivStopDownload = ivStopDownload;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarImagesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarImagesViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_images_viewer, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it;
    // inflating against it first still gives the root that parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarImagesViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.group_download;
      // Group extends View, so it is found like any other child, and a layout without
      // group_download fails binding like any missing view.
      Group groupDownload = ViewBindings.findChildViewById(rootView, id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.iv_downloaded;
      AppCompatImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_downloads;
      AppCompatImageView ivDownloads = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloads == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      // The favorite and remove-favorite ids match those in ProductHeaderViewBinding, but the
      // lookup runs only under this toolbar's root.
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_remove_favorite;
      AppCompatImageView ivRemoveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.iv_stop_download;
      AppCompatImageView ivStopDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivStopDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up before the root cast, so a missing progressBar is reported as a
      // NullPointerException even when the root is not a Toolbar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes before the title lookup, so a non-Toolbar root throws ClassCastException
      // even when toolbar_title is also missing.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only once all nine lookups and the cast have succeeded, for example, with
      // group_download and iv_stop_download both absent, bind never gets here and its message
      // names group_download.
      return new ToolbarImagesViewerBinding((Toolbar) rootView, closeBtn, groupDownload, ivDownloaded,
          ivDownloads, ivFavorite, ivRemoveFavorite, ivStopDownload, progressBar, toolbar,
          toolbarTitle);
    }
    // getResourceName gives the id's package:type/name form, so the exception names the view
    // rather than printing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
