/*
 * Binds the two title text views of the alert dialog layout to typed fields under a FrameLayout
 * root. Callers either inflate through one of the inflate overloads or bind an existing root. bind
 * succeeds only when both titleBoldTextView and titleLightTextView are present under that root.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleBoldTextView;

  @NonNull
  public final TextView titleLightTextView;

  private IpakAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleBoldTextView, @NonNull TextView titleLightTextView) {
    this.rootView = rootView;
    this.titleBoldTextView = titleBoldTextView;
    this.titleLightTextView = titleLightTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. It is added to explicitly below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ipak_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If titleBoldTextView is missing, the block is left with id set to its id and the second
    // lookup never runs.
    missingId: {
      id = R.id.titleBoldTextView;
      TextView titleBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBoldTextView == null) {
        break missingId;
      }

      id = R.id.titleLightTextView;
      TextView titleLightTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLightTextView == null) {
        break missingId;
      }

      return new IpakAlertDialogBinding((FrameLayout) rootView, titleBoldTextView, titleLightTextView);
    }
    // The reported name is that of whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
