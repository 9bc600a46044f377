/*
 * Binds the zk_history_details_transfer_type_item layout, whose root is a LinearLayout, to a
 * holder with a TextView and an ImageView. inflate produces the tree and forwards it to bind,
 * which looks up both ids and throws if either is missing.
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

public final class ZkHistoryDetailsTransferTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transferName;

  @NonNull
  public final ImageView transferTypeImage;

  private ZkHistoryDetailsTransferTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transferName, @NonNull ImageView transferTypeImage) {
    this.rootView = rootView;
    this.transferName = transferName;
    this.transferTypeImage = transferTypeImage;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding return type so callers get
   * the concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkHistoryDetailsTransferTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkHistoryDetailsTransferTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the item's own root, while passing parent still
    // lets its layout params apply; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.zk_history_details_transfer_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkHistoryDetailsTransferTypeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // transferName is checked first, so a layout missing both ids reports transferName.
    missingId: {
      id = R.id.transferName;
      TextView transferName = ViewBindings.findChildViewById(rootView, id);
      if (transferName == null) {
        break missingId;
      }

      id = R.id.transferTypeImage;
      ImageView transferTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (transferTypeImage == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is changed to
      // another type.
      return new ZkHistoryDetailsTransferTypeItemBinding((LinearLayout) rootView, transferName,
          transferTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
