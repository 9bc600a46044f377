/*
 * Inflates cf_total_item and binds its two MaterialTextView children into final fields, with a
 * ConstraintLayout as the root that getRoot hands back. Both inflate overloads end in bind, which
 * resolves the children in order and throws if one is absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class CfTotalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView totalTextView;

  @NonNull
  public final MaterialTextView valueTextView;

  private CfTotalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView totalTextView, @NonNull MaterialTextView valueTextView) {
    this.rootView = rootView;
    this.totalTextView = totalTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cf_total_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfTotalItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.totalTextView;
      MaterialTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      MaterialTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root cast assumes the layout's top element
      // is a ConstraintLayout.
      return new CfTotalItemBinding((ConstraintLayout) rootView, totalTextView, valueTextView);
    }
    // getResourceName yields the full name, such as com.dravilor.app:id/valueTextView, so the
    // exception message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
