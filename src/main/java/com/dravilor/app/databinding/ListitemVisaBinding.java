/*
 * Wraps the listitem_visa layout, whose LinearLayout root is the only view exposed, with no child
 * fields. inflate builds the view tree and passes it to bind. bind only checks that the root is
 * non-null and casts it.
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

public final class ListitemVisaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListitemVisaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVisaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent adds the root itself and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVisaBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check, bind could return a binding
    // whose getRoot() is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException here.
    return new ListitemVisaBinding((LinearLayout) rootView);
  }
}
