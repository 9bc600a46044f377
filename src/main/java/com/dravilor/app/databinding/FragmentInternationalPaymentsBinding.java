/*
 * Wraps the fragment_international_payments layout, whose only bound view is its root
 * ConstraintLayout. Both inflate overloads lead to bind, which goes straight to the private
 * constructor with no child lookups.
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

public final class FragmentInternationalPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentInternationalPaymentsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_international_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalPaymentsBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is what rejects null. The cast
    // below would let null through and create a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentInternationalPaymentsBinding((ConstraintLayout) rootView);
  }
}
