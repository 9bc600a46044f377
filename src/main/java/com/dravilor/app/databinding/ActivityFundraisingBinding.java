/*
 * Binds the fundraising form layout to typed references under a LinearLayout root: three
 * IpakCheckbox views, an IpakSpinner, an ImageSwitcher, two IpakAmountInput views, an IpakInput
 * and an IpakToolbar. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated view to bind. bind looks each id up in a
 * fixed order and calls the constructor only after every view is found, so a caller never receives
 * a partly filled binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityFundraisingBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind casts the view it is given to
   * LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakCheckbox checkboxShowInSearch;

  @NonNull
  public final IpakCheckbox checkboxUnfixedAmount;

  @NonNull
  public final IpakCheckbox checkboxUnlimitedAmount;

  @NonNull
  public final IpakSpinner destinationSpinner;

  @NonNull
  public final ImageSwitcher imageSwitcherBanner;

  @NonNull
  public final IpakAmountInput inputFixAmount;

  @NonNull
  public final IpakAmountInput inputLimitAmount;

  @NonNull
  public final IpakInput inputTitle;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ActivityFundraisingBinding(@NonNull LinearLayout rootView,
      @NonNull IpakCheckbox checkboxShowInSearch, @NonNull IpakCheckbox checkboxUnfixedAmount,
      @NonNull IpakCheckbox checkboxUnlimitedAmount, @NonNull IpakSpinner destinationSpinner,
      @NonNull ImageSwitcher imageSwitcherBanner, @NonNull IpakAmountInput inputFixAmount,
      @NonNull IpakAmountInput inputLimitAmount, @NonNull IpakInput inputTitle,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.checkboxShowInSearch = checkboxShowInSearch;
    this.checkboxUnfixedAmount = checkboxUnfixedAmount;
    this.checkboxUnlimitedAmount = checkboxUnlimitedAmount;
    this.destinationSpinner = destinationSpinner;
    this.imageSwitcherBanner = imageSwitcherBanner;
    this.inputFixAmount = inputFixAmount;
    this.inputLimitAmount = inputLimitAmount;
    this.inputTitle = inputTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added to one.
   */
  @NonNull
  public static ActivityFundraisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent; parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_fundraising, parent, false);
    // Attaching by hand keeps bind working on the layout root; with attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written below, so when several views are missing the exception names
   * the first one checked; for example, with checkboxShowInSearch present and
   * checkboxUnfixedAmount absent, id holds R.id.checkboxUnfixedAmount at the break and that name
   * is reported.
   */
  @NonNull
  public static ActivityFundraisingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkboxShowInSearch;
      IpakCheckbox checkboxShowInSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShowInSearch == null) {
        break missingId;
      }

      id = R.id.checkboxUnfixedAmount;
      IpakCheckbox checkboxUnfixedAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUnfixedAmount == null) {
        break missingId;
      }

      id = R.id.checkboxUnlimitedAmount;
      IpakCheckbox checkboxUnlimitedAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUnlimitedAmount == null) {
        break missingId;
      }

      id = R.id.destinationSpinner;
      IpakSpinner destinationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (destinationSpinner == null) {
        break missingId;
      }

      id = R.id.imageSwitcherBanner;
      ImageSwitcher imageSwitcherBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitcherBanner == null) {
        break missingId;
      }

      id = R.id.inputFixAmount;
      IpakAmountInput inputFixAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputFixAmount == null) {
        break missingId;
      }

      id = R.id.inputLimitAmount;
      IpakAmountInput inputLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLimitAmount == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      IpakInput inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException, not the
      // missing-view exception, if rootView is not a LinearLayout.
      return new ActivityFundraisingBinding((LinearLayout) rootView, checkboxShowInSearch,
          checkboxUnfixedAmount, checkboxUnlimitedAmount, destinationSpinner, imageSwitcherBanner,
          inputFixAmount, inputLimitAmount, inputTitle, toolbar);
    }
    // Converts the numeric id left by the break into its full resource name of the form
    // package:type/entry, so the message names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
