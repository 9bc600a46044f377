/*
 * Binds the four child views of the zk_transfer_info_total_item layout to typed final fields. The
 * inflate overloads create the layout, optionally attach it to a parent and then hand the root to
 * bind. bind checks the children in a fixed order and throws with the resource name of the first
 * missing one. Otherwise it returns a binding whose root is a ConstraintLayout, exposed by
 * getRoot.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ZkTransferInfoTotalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout here, while the key-value item's container is a ConstraintLayout. A view of
   * another class under this id makes the typed lookup in bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final MaterialTextView keyTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final MaterialTextView valueTextView;

  private ZkTransferInfoTotalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull MaterialTextView keyTextView,
      @NonNull View lineView, @NonNull MaterialTextView valueTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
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
  public static ZkTransferInfoTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkTransferInfoTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes the root's layout params. The explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zk_transfer_info_total_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a root that is missing a child may already sit in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ZkTransferInfoTotalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The four lookups run in the order containerLayout, keyTextView, lineView, valueTextView. A
    // tree missing only valueTextView passes three checks and breaks on the last one, leaving id
    // set to R.id.valueTextView.
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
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

      // Reached only when all four views were found. The cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ZkTransferInfoTotalItemBinding((ConstraintLayout) rootView, containerLayout,
          keyTextView, lineView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the full resource name, e.g.
    // "com.dravilor.app:id/lineView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
