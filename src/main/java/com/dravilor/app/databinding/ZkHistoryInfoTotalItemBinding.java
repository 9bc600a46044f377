/*
 * Binds the zk_history_info_total_item layout to a holder for two TextViews, keyTextView and
 * valueTextView, under a ConstraintLayout root. inflate makes the tree and calls bind, which looks
 * up both ids and throws naming the first missing one.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ZkHistoryInfoTotalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same key and value ids appear in the key-value item layout, but each binding class
   * resolves them only inside its own root.
   */
  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final TextView valueTextView;

  private ZkHistoryInfoTotalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keyTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.keyTextView = keyTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkHistoryInfoTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkHistoryInfoTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root rather than parent, which bind
    // needs; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.zk_history_info_total_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkHistoryInfoTotalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // keyTextView is checked first, so its id is reported when both are missing.
    missingId: {
      id = R.id.keyTextView;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ZkHistoryInfoTotalItemBinding((ConstraintLayout) rootView, keyTextView,
          valueTextView);
    }
    // getResourceName turns the failing int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
