/*
 * Binds a listitem_vehicle row whose root is a LinearLayout rather than a ConstraintLayout,
 * holding a title and a service end date TextView. inflate creates the views and bind looks up
 * both, returning a binding only when both are found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemVehicleBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and the cast in bind must match the
   * layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceEndDate;

  @NonNull
  public final TextView tvTitle;

  private ListitemVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceEndDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvServiceEndDate = tvServiceEndDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call; the flag is applied below so bind receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.listitem_vehicle, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVehicleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by resource name.
    int id;
    // tvServiceEndDate is checked before tvTitle, so it is the one reported if both are missing.
    missingId: {
      id = R.id.tvServiceEndDate;
      TextView tvServiceEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListitemVehicleBinding((LinearLayout) rootView, tvServiceEndDate, tvTitle);
    }
    // A missing title gives a message ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
