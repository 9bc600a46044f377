/*
 * Wraps loader_transparent_layout, whose root FrameLayout is itself the view exposed as feeLoader,
 * so getRoot and feeLoader return the same object. Both inflate methods build the tree and pass it
 * to bind.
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

public final class LoaderTransparentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feeLoader;

  private LoaderTransparentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feeLoader) {
    this.rootView = rootView;
    this.feeLoader = feeLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loader_transparent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderTransparentLayoutBinding bind(@NonNull View rootView) {
    // bind performs no lookup on rootView that would fail first, so the null case is checked
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; feeLoader is the root itself cast to FrameLayout.
    FrameLayout feeLoader = (FrameLayout) rootView;

    return new LoaderTransparentLayoutBinding((FrameLayout) rootView, feeLoader);
  }
}
