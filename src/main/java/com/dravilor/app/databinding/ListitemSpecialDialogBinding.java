/*
 * Binds a listitem_special_dialog row: a title and body TextView plus an ImageView under a
 * ConstraintLayout root. The inflate overloads create the views and pass the root to bind, which
 * finds all three children or throws naming the first one missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemSpecialDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to attach or display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  private ListitemSpecialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull ImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSpecialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSpecialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the add, if requested, is done explicitly afterwards.
    View root = inflater.inflate(R.layout.listitem_special_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSpecialDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by resource name.
    int id;
    // bodyText is checked first, then image, then titleText; the first null decides which id is
    // reported.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ListitemSpecialDialogBinding((ConstraintLayout) rootView, bodyText, image,
          titleText);
    }
    // A layout without the image view gives a message ending in ":id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
