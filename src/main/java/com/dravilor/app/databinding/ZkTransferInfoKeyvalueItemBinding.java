/*
 * Binds the six child views of the zk_transfer_info_keyvalue_item layout to typed final fields.
 * The two inflate overloads create the layout and pass its root to bind, which can also be called
 * directly on a tree that is already inflated. bind searches for the children in a fixed order and
 * stops at the first one that is absent, throwing with its resource name. Otherwise it returns a
 * binding whose root is a ConstraintLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ZkTransferInfoKeyvalueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final MaterialTextView keyTextView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id and checks only that it
   * is present.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final MaterialTextView valueTextView;

  private ZkTransferInfoKeyvalueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView editImage,
      @NonNull AppCompatImageView flagImage, @NonNull MaterialTextView keyTextView,
      @NonNull View lineView, @NonNull MaterialTextView valueTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.editImage = editImage;
    this.flagImage = flagImage;
    this.keyTextView = keyTextView;
    this.lineView = lineView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkTransferInfoKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkTransferInfoKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The flag below decides
    // whether addView is called, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.zk_transfer_info_keyvalue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed bind can leave the root already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ZkTransferInfoKeyvalueItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is containerLayout, editImage, flagImage, keyTextView, lineView,
    // valueTextView. If both flagImage and lineView are missing, the error names flagImage,
    // because the search stops at the first gap.
    missingId: {
      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.editImage;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.flagImage;
      AppCompatImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.keyTextView;
      MaterialTextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      MaterialTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six checks pass. A root of the wrong
      // type that holds all six children therefore fails here with ClassCastException.
      return new ZkTransferInfoKeyvalueItemBinding((ConstraintLayout) rootView, containerLayout,
          editImage, flagImage, keyTextView, lineView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
