/*
 * Binds a listitem_vd_country row, whose ConstraintLayout root holds the single required
 * countryName TextView. inflate builds the views and bind checks for that child before wrapping
 * it.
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

public final class ListitemVdCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryName;

  private ListitemVdCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVdCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate; the root has no LayoutParams from a container until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVdCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here, because attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.listitem_vd_country, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVdCountryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by resource name.
    int id;
    // With only countryName to find, a failure always names that view.
    missingId: {
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new ListitemVdCountryBinding((ConstraintLayout) rootView, countryName);
    }
    // The message ends in ":id/countryName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
