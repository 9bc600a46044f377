/*
 * Binds item_char, a layout whose LinearLayout root needs no child lookups; itemParent is the root
 * itself. inflate goes through bind like the other bindings, but here bind has no ids to search
 * for.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class ItemCharBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemParent;

  private ItemCharBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemParent) {
    this.rootView = rootView;
    this.itemParent = itemParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharBinding bind(@NonNull View rootView) {
    // No lookup below dereferences rootView, and both casts accept null. Without this check, a
    // null root would quietly produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout itemParent = (LinearLayout) rootView;

    return new ItemCharBinding((LinearLayout) rootView, itemParent);
  }
}
