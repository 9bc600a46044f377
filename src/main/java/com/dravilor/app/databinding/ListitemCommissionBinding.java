/*
 * Binds the listitem_commission layout: a LinearLayout root holding three TextViews for an amount,
 * a code and a title. Either inflate overload inflates that layout and passes the root to bind.
 * bind looks up the three ids in turn and builds the immutable binding only when all are present.
 * The binding adds no state beyond these final references.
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

public final class ListitemCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commissionAmount;

  @NonNull
  public final TextView commissionCode;

  @NonNull
  public final TextView commissionTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has found, so none of the three
   * fields can be null.
   */
  private ListitemCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commissionAmount, @NonNull TextView commissionCode,
      @NonNull TextView commissionTitle) {
    this.rootView = rootView;
    this.commissionAmount = commissionAmount;
    this.commissionCode = commissionCode;
    this.commissionTitle = commissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the view to a container themselves; nothing is
    // attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which bind needs; attaching is a
    // separate step so that a parent can still supply layout params without being returned.
    View root = inflater.inflate(R.layout.listitem_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCommissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that gets reported.
    int id;
    // Lookups run amount, code, then title; the first null ends the block with id still naming
    // that view, so a layout missing both code and title reports code.
    missingId: {
      id = R.id.commissionAmount;
      TextView commissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (commissionAmount == null) {
        break missingId;
      }

      id = R.id.commissionCode;
      TextView commissionCode = ViewBindings.findChildViewById(rootView, id);
      if (commissionCode == null) {
        break missingId;
      }

      id = R.id.commissionTitle;
      TextView commissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commissionTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout fails
      // here with ClassCastException.
      return new ListitemCommissionBinding((LinearLayout) rootView, commissionAmount, commissionCode,
          commissionTitle);
    }
    // Reports the first missing view by resource name, for example the entry commissionCode under
    // the id type, then throws, so no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
