/*
 * Binds the additem_card_small layout. Its holder keeps only the RelativeLayout root, and no child
 * views are looked up by id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class AdditemCardSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdditemCardSmallBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditemCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditemCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additem_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditemCardSmallBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test on the root is bind's only check. It throws
    // NullPointerException with the message rootView instead of returning a holder with a null
    // root, since casting null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a RelativeLayout; any other type throws ClassCastException.
    return new AdditemCardSmallBinding((RelativeLayout) rootView);
  }
}
