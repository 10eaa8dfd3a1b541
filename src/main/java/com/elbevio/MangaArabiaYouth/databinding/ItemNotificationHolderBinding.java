/*
 * Keeps typed references to the views of the item_notification_holder layout. inflate builds the
 * layout and calls bind, which finds each child by id in a fixed order and throws on the first
 * absent one. mainLayout is the root itself, obtained by casting, so it matches getRoot.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class ItemNotificationHolderBinding implements ViewBinding {
  /**
   * Layout root, the same object stored in mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivItemProduct;

  @NonNull
  public final View mainLay;

  /**
   * Same reference as rootView. Because it is cast rather than looked up, it has no missing-view
   * check.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView notificationUnreadDot;

  @NonNull
  public final TextView txChapter;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so bind is the only creator, and it calls this only when each view is non-null.
   */
  private ItemNotificationHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivItemProduct, @NonNull View mainLay,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView notificationUnreadDot,
      @NonNull TextView txChapter, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItemProduct = ivItemProduct;
    this.mainLay = mainLay;
    this.mainLayout = mainLayout;
    this.notificationUnreadDot = notificationUnreadDot;
    this.txChapter = txChapter;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false applies its layout params while handing bind
    // the layout root.
    View root = inflater.inflate(R.layout.item_notification_holder, parent, false);
    // When true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides the reported name. Example: absent iv_item_product and tx_title report
    // iv_item_product, because the break comes there first.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_item_product;
      ImageView ivItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProduct == null) {
        break missingId;
      }

      id = R.id.mainLay;
      View mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // This cast sits before the notification_unread_dot lookup. A root of the wrong type throws
      // ClassCastException here, before the last three children are checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.notification_unread_dot;
      ImageView notificationUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnreadDot == null) {
        break missingId;
      }

      id = R.id.tx_chapter;
      TextView txChapter = ViewBindings.findChildViewById(rootView, id);
      if (txChapter == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new ItemNotificationHolderBinding((ConstraintLayout) rootView, cardView, ivItemProduct,
          mainLay, mainLayout, notificationUnreadDot, txChapter, txTitle);
    }
    // Reached only by a break; it converts the failing id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
