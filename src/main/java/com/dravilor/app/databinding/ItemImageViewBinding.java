/*
 * Binds a layout that consists of a single SquareImageView with no child views. The inflate
 * overloads inflate it and pass the root to bind. bind only checks for null and casts the root, so
 * it does no id lookups and has no missing-view error.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;
import com.dravilor.mobile.view.SquareImageView;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  private ItemImageViewBinding(@NonNull SquareImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a SquareImageView fails this cast with ClassCastException.
    return new ItemImageViewBinding((SquareImageView) rootView);
  }
}
