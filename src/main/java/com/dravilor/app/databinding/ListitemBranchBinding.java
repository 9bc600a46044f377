/*
 * Binds a layout whose root is a LinearLayout and which has four required descendants: three text
 * views and one image view. Callers reach bind either through the inflate overloads or directly
 * with an inflated view. bind looks the children up in a fixed order, aborts with a
 * NullPointerException naming the first absent ID, and otherwise returns an instance with final
 * references that stay tied to that one view tree.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView branchIcon;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView name;

  private ListitemBranchBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView branchIcon, @NonNull TextView distance, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.branchIcon = branchIcon;
    this.distance = distance;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated item. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.listitem_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemBranchBinding bind(@NonNull View rootView) {
    int id;
    // Search order is address, branchIcon, distance, name. Each step writes id before searching so
    // the error path can report which one failed, and later steps are skipped.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.branchIcon;
      ImageView branchIcon = ViewBindings.findChildViewById(rootView, id);
      if (branchIcon == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only runs when all four lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListitemBranchBinding((LinearLayout) rootView, address, branchIcon, distance,
          name);
    }
    // getResourceName resolves id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
