/*
 * Inflates item_add_my_home and binds its ConstraintLayout root with an ImageView icon and a
 * TextView myHomeName. inflate hands the new root to bind, which resolves icon first and
 * myHomeName second, so when both are missing only icon is reported.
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

public final class ItemAddMyHomeBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns the concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView myHomeName;

  private ItemAddMyHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView myHomeName) {
    this.rootView = rootView;
    this.icon = icon;
    this.myHomeName = myHomeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // the manual addView keeps attaching optional.
    View root = inflater.inflate(R.layout.item_add_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMyHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.my_home_name;
      TextView myHomeName = ViewBindings.findChildViewById(rootView, id);
      if (myHomeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new ItemAddMyHomeBinding((ConstraintLayout) rootView, icon, myHomeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
