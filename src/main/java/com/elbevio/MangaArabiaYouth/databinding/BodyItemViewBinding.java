/*
 * Binds the body_item_view layout, whose ConstraintLayout root holds a single text view. inflate
 * leads to bind, which either finds tx_body or throws a NullPointerException naming that ID.
 */
package com.elbevio.MangaArabiaYouth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbevio.MangaArabiaYouth.R;

public final class BodyItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txBody;

  /**
   * Only bind calls this, and only once tx_body is known to be non-null.
   */
  private BodyItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txBody) {
    this.rootView = rootView;
    this.txBody = txBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the view is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.body_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With a single lookup, any failure here always reports tx_body.
    missingId: {
      id = R.id.tx_body;
      AppCompatTextView txBody = ViewBindings.findChildViewById(rootView, id);
      if (txBody == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new BodyItemViewBinding((ConstraintLayout) rootView, txBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
