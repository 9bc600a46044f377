/*
 * Binds a layout made of one TextView that is both the root and the only named view. bind checks
 * for null and casts the root, and no id lookup runs.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class ItemsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * bind passes the same TextView for both parameters.
   */
  private ItemsViewLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsViewLayoutBinding bind(@NonNull View rootView) {
    // Null is the only failure checked, since there are no children whose absence could be
    // reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so rootView and text1 refer to one object. A root of any other
    // type fails this cast with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemsViewLayoutBinding((TextView) rootView, text1);
  }
}
