/*
 * Wraps the zk_history_info_created_item layout: two MaterialTextView views, an ImageView and an
 * inner ConstraintLayout beneath a ConstraintLayout root. Views come either from inflate, which
 * creates the tree and calls bind, or from bind on an existing tree. bind verifies four ids in
 * order and throws for the first one absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ZkHistoryInfoCreatedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final MaterialTextView stateTextView;

  /**
   * topContainer is a separate ConstraintLayout found by id below the root; it is not rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ZkHistoryInfoCreatedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dateTextView, @NonNull ImageView stateImageView,
      @NonNull MaterialTextView stateTextView, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZkHistoryInfoCreatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZkHistoryInfoCreatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zk_history_info_created_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZkHistoryInfoCreatedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is dateTextView, stateImageView, stateTextView, topContainer. With stateImageView
    // missing, the break leaves id as R.id.stateImageView and the last two lookups are skipped.
    missingId: {
      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      ImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      MaterialTextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ZkHistoryInfoCreatedItemBinding((ConstraintLayout) rootView, dateTextView,
          stateImageView, stateTextView, topContainer);
    }
    // id holds the lookup that failed, because it is assigned just before each search and never
    // changed after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
