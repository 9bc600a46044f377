/*
 * Binds the expandable_parent layout: inflate creates the view tree and calls bind, which finds
 * the handler image and the text view by ID and throws with the name of the first one missing.
 * parentContainer is the root itself, taken by cast, so it is the same LinearLayout getRoot()
 * returns.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ExpandableParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView expandableParentHandler;

  /**
   * Refers to rootView rather than to a separate child view.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final TextView parentTv;

  private ExpandableParentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView expandableParentHandler, @NonNull LinearLayout parentContainer,
      @NonNull TextView parentTv) {
    this.rootView = rootView;
    this.expandableParentHandler = expandableParentHandler;
    this.parentContainer = parentContainer;
    this.parentTv = parentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; attaching, if asked for,
    // follows with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.expandable_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expandableParentHandler;
      AppCompatImageView expandableParentHandler = ViewBindings.findChildViewById(rootView, id);
      if (expandableParentHandler == null) {
        break missingId;
      }

      // Cast, not lookup: a root of another type throws ClassCastException here, with id still
      // holding expandableParentHandler's ID.
      LinearLayout parentContainer = (LinearLayout) rootView;

      id = R.id.parentTv;
      TextView parentTv = ViewBindings.findChildViewById(rootView, id);
      if (parentTv == null) {
        break missingId;
      }

      return new ExpandableParentBinding((LinearLayout) rootView, expandableParentHandler,
          parentContainer, parentTv);
    }
    // Reached only by a break, so id names the view that was not found, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
