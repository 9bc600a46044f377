/*
 * Gives typed access to the views of the listitem_iden_my_id layout, whose root is a LinearLayout
 * holding the actionArrow, actionIcon, actionTitle and beta_label children. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each child by id, so a binding is
 * returned only when all four children were found. Callers then read the public fields and place
 * getRoot() wherever the item is shown.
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

/**
 * All fields are final and set once by the private constructor, so a binding always points at the
 * same view tree it was built from.
 */
public final class ListitemIdenMyIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionArrow;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView betaLabel;

  private ListitemIdenMyIdBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionArrow,
      @NonNull ImageView actionIcon, @NonNull TextView actionTitle, @NonNull ImageView betaLabel) {
    this.rootView = rootView;
    this.actionArrow = actionArrow;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.betaLabel = betaLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemIdenMyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemIdenMyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attachToRoot stays false
    // so this method decides on addView itself, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_iden_my_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemIdenMyIdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.actionArrow;
      ImageView actionArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionArrow == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.beta_label;
      ImageView betaLabel = ViewBindings.findChildViewById(rootView, id);
      if (betaLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListitemIdenMyIdBinding((LinearLayout) rootView, actionArrow, actionIcon,
          actionTitle, betaLabel);
    }
    // id still holds the last id tried, which is the one that failed: if actionIcon is absent, the
    // arrow lookup passed, id is R.id.actionIcon, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
