/*
 * Binds cf_error_item, a ConstraintLayout with two TextViews for an error key and an error value,
 * in the same shape as CbqrKeyValueItemBinding with different IDs. Both inflate overloads finish
 * in bind, which locates the two views in order and wraps them with the root. If either is absent,
 * it throws a NullPointerException carrying that view's resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CfErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorKeyTextView;

  @NonNull
  public final TextView errorValueTextView;

  private CfErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorKeyTextView, @NonNull TextView errorValueTextView) {
    this.rootView = rootView;
    this.errorKeyTextView = errorKeyTextView;
    this.errorValueTextView = errorValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but attachToParent is applied by hand with
    // addView, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.cf_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfErrorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // errorKeyTextView is looked up first; if both views are missing, the message names
      // errorKeyTextView.
      id = R.id.errorKeyTextView;
      TextView errorKeyTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorKeyTextView == null) {
        break missingId;
      }

      id = R.id.errorValueTextView;
      TextView errorValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorValueTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new CfErrorItemBinding((ConstraintLayout) rootView, errorKeyTextView,
          errorValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
