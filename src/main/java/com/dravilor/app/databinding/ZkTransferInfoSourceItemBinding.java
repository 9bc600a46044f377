/*
 * Binds the three child views of the zk_transfer_info_source_item layout to typed final fields:
 * two MaterialTextViews and an AppCompatImageView. Both inflate overloads end in bind, which
 * checks each child in turn. bind then either builds the binding around a ConstraintLayout root or
 * throws, naming the first missing child.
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

public final class ZkTransferInfoSourceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView keyTextView;

  @NonNull
  public final MaterialTextView panTextView;

  @NonNull
  public final AppCompatImageView sourceLogoImageView;

  private ZkTransferInfoSourceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView keyTextView, @NonNull MaterialTextView panTextView,
      @NonNull AppCompatImageView sourceLogoImageView) {
    this.rootView = rootView;
    this.keyTextView = keyTextView;
    this.panTextView = panTextView;
    this.sourceLogoImageView = sourceLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkTransferInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes do not become layout params, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkTransferInfoSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. If attaching is asked for, it follows through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.zk_transfer_info_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkTransferInfoSourceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With three lookups, a root that holds only keyTextView passes the first check, stops at the
    // second and reports panTextView. sourceLogoImageView is then never searched.
    missingId: {
      id = R.id.keyTextView;
      MaterialTextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.panTextView;
      MaterialTextView panTextView = ViewBindings.findChildViewById(rootView, id);
      if (panTextView == null) {
        break missingId;
      }

      id = R.id.sourceLogoImageView;
      AppCompatImageView sourceLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceLogoImageView == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; a root of another type throws
      // ClassCastException here even though all three children were found.
      return new ZkTransferInfoSourceItemBinding((ConstraintLayout) rootView, keyTextView,
          panTextView, sourceLogoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
