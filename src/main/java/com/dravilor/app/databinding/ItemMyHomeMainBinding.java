/*
 * Binds one home item: a ConstraintLayout root with two ImageViews and three TextViews, all
 * required. inflate creates the item and bind resolves the children in the order amount, eye,
 * icon, myHomeName, title, throwing with the name of the first one absent.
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

/**
 * Binding for R.layout.item_my_home_main: one home in the home widget's list, with its name, icon, expenses and the eye that hides them.
 */
public final class ItemMyHomeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView myHomeName;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance has all five views, set by bind.
   */
  private ItemMyHomeMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount, @NonNull ImageView eye, @NonNull ImageView icon, @NonNull TextView myHomeName, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.eye = eye;
    this.icon = icon;
    this.myHomeName = myHomeName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The item is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup updates id before searching. If eye is missing, for example, id is R.id.eye at the
   * break, and icon, myHomeName and title are skipped.
   */
  @NonNull
  public static ItemMyHomeMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.myHomeName;
      TextView myHomeName = ViewBindings.findChildViewById(rootView, id);
      if (myHomeName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyHomeMainBinding((ConstraintLayout) rootView, amount, eye, icon, myHomeName, title);
    }
    // The exception names the missing view in package:id/entry form, such as one ending in id/eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
