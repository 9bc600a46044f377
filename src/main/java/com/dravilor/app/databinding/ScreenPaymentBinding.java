/*
 * Wraps the ConstraintLayout root of the screen_payment layout. No children are bound, so getRoot
 * is the only view it offers.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class ScreenPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScreenPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root takes its layout params from it, yet stays detached unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.screen_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPaymentBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation does not stop a null argument at run time. The
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScreenPaymentBinding((ConstraintLayout) rootView);
  }
}
