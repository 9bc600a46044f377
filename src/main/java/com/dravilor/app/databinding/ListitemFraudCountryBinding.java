/*
 * Binds a listitem_fraud_country row, whose LinearLayout root holds a single required
 * IpakCheckbox. inflate loads the layout and passes its root to bind. bind returns a binding with
 * that checkbox, or throws naming countryCheckbox when the view is absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;

public final class ListitemFraudCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakCheckbox countryCheckbox;

  private ListitemFraudCountryBinding(@NonNull LinearLayout rootView,
      @NonNull IpakCheckbox countryCheckbox) {
    this.rootView = rootView;
    this.countryCheckbox = countryCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFraudCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFraudCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_fraud_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFraudCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports countryCheckbox.
      id = R.id.countryCheckbox;
      IpakCheckbox countryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckbox == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ListitemFraudCountryBinding((LinearLayout) rootView, countryCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
