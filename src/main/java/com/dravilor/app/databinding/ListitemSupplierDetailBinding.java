/*
 * Binds a listitem_supplier_detail row, exposing an icon ImageView and a title TextView under a
 * ConstraintLayout root. inflate produces the views and bind looks up both children, building the
 * binding only when both are present.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemSupplierDetailBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView supplierDetailIcon;

  @NonNull
  public final TextView supplierDetailTitle;

  private ListitemSupplierDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView supplierDetailIcon, @NonNull TextView supplierDetailTitle) {
    this.rootView = rootView;
    this.supplierDetailIcon = supplierDetailIcon;
    this.supplierDetailTitle = supplierDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers that need the row sized by a container should use the three-argument overload
    // instead, since this one passes no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then attaches below, so bind always gets
    // the row's root.
    View root = inflater.inflate(R.layout.listitem_supplier_detail, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSupplierDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by resource name.
    int id;
    // If both children were missing, only supplierDetailIcon is named, because it is looked up
    // first.
    missingId: {
      id = R.id.supplierDetailIcon;
      ImageView supplierDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (supplierDetailIcon == null) {
        break missingId;
      }

      id = R.id.supplierDetailTitle;
      TextView supplierDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierDetailTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root element throws
      // ClassCastException.
      return new ListitemSupplierDetailBinding((ConstraintLayout) rootView, supplierDetailIcon,
          supplierDetailTitle);
    }
    // The error text ends in ":id/supplierDetailTitle" when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
