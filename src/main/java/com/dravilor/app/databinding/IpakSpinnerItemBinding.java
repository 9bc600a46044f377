/*
 * Binds the spinner-item layout: a ConstraintLayout root with a divider, a dropdown icon, an item
 * icon and an item text. Both inflate overloads lead to bind, which resolves the four children in
 * field order. Bind throws a NullPointerException naming the first id it cannot find, and the
 * final cast requires the root to be a ConstraintLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is held as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView spinnerDropdown;

  @NonNull
  public final AppCompatImageView spinnerItemIcon;

  @NonNull
  public final AppCompatTextView spinnerItemText;

  private IpakSpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView spinnerDropdown, @NonNull AppCompatImageView spinnerItemIcon,
      @NonNull AppCompatTextView spinnerItemText) {
    this.rootView = rootView;
    this.divider = divider;
    this.spinnerDropdown = spinnerDropdown;
    this.spinnerItemIcon = spinnerItemIcon;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and the addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ipak_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakSpinnerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out of this labelled block, and id still
    // identifies that view for the exception message.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.spinnerDropdown;
      AppCompatImageView spinnerDropdown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdown == null) {
        break missingId;
      }

      id = R.id.spinnerItemIcon;
      AppCompatImageView spinnerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemIcon == null) {
        break missingId;
      }

      id = R.id.spinnerItemText;
      AppCompatTextView spinnerItemText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemText == null) {
        break missingId;
      }

      // This is reached only when all four lookups have succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new IpakSpinnerItemBinding((ConstraintLayout) rootView, divider, spinnerDropdown,
          spinnerItemIcon, spinnerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
