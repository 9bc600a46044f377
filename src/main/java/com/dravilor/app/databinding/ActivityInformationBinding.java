/*
 * Exposes the activity_information layout as fifteen required child views under a LinearLayout
 * root. These are six IpakSpinner views, two IpakInput views, two nested LinearLayouts, a
 * FrameLayout, two RadioButtons, a RadioGroup and a toolbar. Callers reach it through inflate or
 * bind. bind looks each child up in alphabetical order of field name and constructs the binding
 * only after the last lookup succeeds, so every field of a returned instance is non-null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakSpinner accountSpinner;

  @NonNull
  public final IpakSpinner areaSpinner;

  @NonNull
  public final IpakSpinner branchSpinner;

  @NonNull
  public final LinearLayout bymailLayout;

  @NonNull
  public final IpakSpinner citySpinner;

  @NonNull
  public final IpakSpinner countrySpinner;

  @NonNull
  public final IpakInput inputAddress;

  @NonNull
  public final IpakInput inputPhone;

  @NonNull
  public final IpakSpinner languageSpinner;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RadioButton r1;

  @NonNull
  public final RadioButton r2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * Private, so an instance can only be obtained from bind, which passes the root and each child
   * after checking it for null.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull IpakSpinner accountSpinner, @NonNull IpakSpinner areaSpinner,
      @NonNull IpakSpinner branchSpinner, @NonNull LinearLayout bymailLayout,
      @NonNull IpakSpinner citySpinner, @NonNull IpakSpinner countrySpinner,
      @NonNull IpakInput inputAddress, @NonNull IpakInput inputPhone,
      @NonNull IpakSpinner languageSpinner, @NonNull LinearLayout pickupLayout,
      @NonNull FrameLayout progress, @NonNull RadioButton r1, @NonNull RadioButton r2,
      @NonNull RadioGroup rg, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.accountSpinner = accountSpinner;
    this.areaSpinner = areaSpinner;
    this.branchSpinner = branchSpinner;
    this.bymailLayout = bymailLayout;
    this.citySpinner = citySpinner;
    this.countrySpinner = countrySpinner;
    this.inputAddress = inputAddress;
    this.inputPhone = inputPhone;
    this.languageSpinner = languageSpinner;
    this.pickupLayout = pickupLayout;
    this.progress = progress;
    this.r1 = r1;
    this.r2 = r2;
    this.rg = rg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The one-argument inflate always
      // passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when any check breaks out of this block it still
    // holds the id that was not found. With fifteen lookups in a row, a layout missing both
    // branchSpinner and rg reports only branchSpinner, and the later children are never examined.
    missingId: {
      id = R.id.accountSpinner;
      IpakSpinner accountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSpinner == null) {
        break missingId;
      }

      id = R.id.areaSpinner;
      IpakSpinner areaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner == null) {
        break missingId;
      }

      id = R.id.branchSpinner;
      IpakSpinner branchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (branchSpinner == null) {
        break missingId;
      }

      id = R.id.bymailLayout;
      LinearLayout bymailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bymailLayout == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      IpakSpinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      IpakSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      IpakInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      IpakInput inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.languageSpinner;
      IpakSpinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.pickupLayout;
      LinearLayout pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.r1;
      RadioButton r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      RadioButton r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Since many share a type, swapping two
      // such as citySpinner and countrySpinner would still compile but bind the wrong views.
      return new ActivityInformationBinding((LinearLayout) rootView, accountSpinner, areaSpinner,
          branchSpinner, bymailLayout, citySpinner, countrySpinner, inputAddress, inputPhone,
          languageSpinner, pickupLayout, progress, r1, r2, rg, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name. It
    // surfaces at binding time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
