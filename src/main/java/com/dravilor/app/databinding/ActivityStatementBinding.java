/*
 * Wraps the statement layout, whose root is a FrameLayout. No child views are bound, so bind only
 * checks and casts the root, and both inflate paths end there.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravilor.app.R;

/**
 * Binding for R.layout.activity_statement: the statement screen: the container its fragment is added to.
 */
public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityStatementBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    // A null parent with attachToParent set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, because no child lookup
    // touches it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityStatementBinding((FrameLayout) rootView);
  }
}
