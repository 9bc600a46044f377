/*
 * Wraps R.layout.fragment_order_virtual_card, whose LinearLayout root has no children bound by id.
 * inflate creates the tree and hands it to bind, which checks for null and casts the root to
 * LinearLayout before storing it.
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

public final class FragmentOrderVirtualCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOrderVirtualCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The addView below attaches the root only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_virtual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderVirtualCardBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the cast is the only remaining check. A root that is not a
    // LinearLayout throws ClassCastException.
    return new FragmentOrderVirtualCardBinding((LinearLayout) rootView);
  }
}
