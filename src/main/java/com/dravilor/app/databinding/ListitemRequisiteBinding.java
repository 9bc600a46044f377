/*
 * Wraps a listitem_requisite row so its five children can be read as fields: a LinearLayout
 * container, two image views and a key/value pair of TextViews. inflate creates the view tree and
 * bind looks up every child beneath the ConstraintLayout root. A binding exists only when all five
 * were found; otherwise bind throws and names the first one it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemRequisiteBinding implements ViewBinding {
  /**
   * Exposed via getRoot, which is what callers add to a parent or hand to a list holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final AppCompatImageView requisiteCopy;

  @NonNull
  public final TextView requisiteKey;

  @NonNull
  public final TextView requisiteValue;

  private ListitemRequisiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailsContainer, @NonNull AppCompatImageView qrImage,
      @NonNull AppCompatImageView requisiteCopy, @NonNull TextView requisiteKey,
      @NonNull TextView requisiteValue) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.qrImage = qrImage;
    this.requisiteCopy = requisiteCopy;
    this.requisiteKey = requisiteKey;
    this.requisiteValue = requisiteValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root gets no LayoutParams from a container at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive LayoutParams from it while leaving
    // the add to the step below.
    View root = inflater.inflate(R.layout.listitem_requisite, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true cannot be added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRequisiteBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by resource name.
    int id;
    // Order matters only for the error text: detailsContainer is checked first, so it is the one
    // reported if several views are missing.
    missingId: {
      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.qrImage;
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.requisiteCopy;
      AppCompatImageView requisiteCopy = ViewBindings.findChildViewById(rootView, id);
      if (requisiteCopy == null) {
        break missingId;
      }

      id = R.id.requisiteKey;
      TextView requisiteKey = ViewBindings.findChildViewById(rootView, id);
      if (requisiteKey == null) {
        break missingId;
      }

      id = R.id.requisiteValue;
      TextView requisiteValue = ViewBindings.findChildViewById(rootView, id);
      if (requisiteValue == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element must be one or a
      // ClassCastException is thrown.
      return new ListitemRequisiteBinding((ConstraintLayout) rootView, detailsContainer, qrImage,
          requisiteCopy, requisiteKey, requisiteValue);
    }
    // If qrImage were missing, the id still holds R.id.qrImage at the break, and the message ends
    // in ":id/qrImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
