/*
 * Holds references to the views of the zk_history_info_keyvalue_item layout, all under a
 * ConstraintLayout root. These are key and value TextViews, two ImageViews, a plain View, a Space
 * and an inner ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves
 * seven ids in alphabetical order and returns the holder only when every lookup succeeds;
 * otherwise it throws with the first missing id.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ZkHistoryInfoKeyvalueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyTransferNumberIcon;

  @NonNull
  public final TextView keyTextView;

  /**
   * lineView is typed as plain View, so any view class in the layout satisfies it, while the other
   * lookups need the declared subtype.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView sourceLogoImageView;

  /**
   * Space comes from androidx.legacy.widget, so the layout must use that class under this id, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView valueTextView;

  /**
   * Arguments arrive in the same alphabetical order that bind looks them up, so the two TextView
   * and two ImageView parameters can be swapped without the compiler noticing.
   */
  private ZkHistoryInfoKeyvalueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyTransferNumberIcon, @NonNull TextView keyTextView,
      @NonNull View lineView, @NonNull ImageView sourceLogoImageView, @NonNull Space space,
      @NonNull ConstraintLayout topLayout, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.copyTransferNumberIcon = copyTransferNumberIcon;
    this.keyTextView = keyTextView;
    this.lineView = lineView;
    this.sourceLogoImageView = sourceLogoImageView;
    this.space = space;
    this.topLayout = topLayout;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkHistoryInfoKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkHistoryInfoKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item's root, which bind requires; the
    // explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.zk_history_info_keyvalue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkHistoryInfoKeyvalueItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If copyTransferNumberIcon and valueTextView were both absent, only copyTransferNumberIcon
    // would be reported, since the first break ends all further lookups.
    missingId: {
      id = R.id.copyTransferNumberIcon;
      ImageView copyTransferNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyTransferNumberIcon == null) {
        break missingId;
      }

      id = R.id.keyTextView;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sourceLogoImageView;
      ImageView sourceLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceLogoImageView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // All seven views are non-null here; only the root cast can still make bind fail.
      return new ZkHistoryInfoKeyvalueItemBinding((ConstraintLayout) rootView,
          copyTransferNumberIcon, keyTextView, lineView, sourceLogoImageView, space, topLayout,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
