/*
 * Wraps the snackbar layout's root view, which is itself an IpakSnackbarView, in a ViewBinding
 * with no child fields. Both inflate overloads end in bind, which casts the root, so the layout's
 * root must be that view type or the cast throws.
 */
package com.dravilor.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilor.uikit.IpakSnackbarView;
import com.dravilor.uikit.R;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final IpakSnackbarView rootView;

  private LayoutSnackbarBinding(@NonNull IpakSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IpakSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters. The
    // attach is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSnackbarBinding((IpakSnackbarView) rootView);
  }
}
