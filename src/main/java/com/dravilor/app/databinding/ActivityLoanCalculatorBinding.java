/*
 * Gives typed access to the activity_loan_calculator layout: two IpakInput fields, two
 * IpakAmountInput fields, an IpakSpinner, an IpakToolbar and the LinearLayout root. inflate builds
 * the tree and passes it to bind. bind requires all six children by id before the private
 * constructor stores them in final fields.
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
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityLoanCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * gracePeriod and loanPeriod share the IpakInput type, and interestRate and loanAmount share
   * IpakAmountInput. Each pair is kept apart only by the id bind uses, so swapped ids would swap
   * the fields without any error.
   */
  @NonNull
  public final IpakInput gracePeriod;

  @NonNull
  public final IpakAmountInput interestRate;

  @NonNull
  public final IpakAmountInput loanAmount;

  @NonNull
  public final IpakInput loanPeriod;

  @NonNull
  public final IpakSpinner loanType;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityLoanCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull IpakInput gracePeriod, @NonNull IpakAmountInput interestRate,
      @NonNull IpakAmountInput loanAmount, @NonNull IpakInput loanPeriod,
      @NonNull IpakSpinner loanType, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.gracePeriod = gracePeriod;
    this.interestRate = interestRate;
    this.loanAmount = loanAmount;
    this.loanPeriod = loanPeriod;
    this.loanType = loanType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating with attach false, so bind always gets
    // the layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_loan_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run gracePeriod, interestRate, loanAmount, loanPeriod, loanType, toolbar, and id is
    // overwritten just before each, so a break leaves it on the first absent one. With loanAmount
    // and toolbar both missing, only loanAmount is named.
    missingId: {
      id = R.id.gracePeriod;
      IpakInput gracePeriod = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriod == null) {
        break missingId;
      }

      id = R.id.interestRate;
      // The lookup's result is cast to the declared type, so a view carrying this id but of
      // another class throws ClassCastException rather than a missing-view error.
      IpakAmountInput interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      IpakAmountInput loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loanPeriod;
      IpakInput loanPeriod = ViewBindings.findChildViewById(rootView, id);
      if (loanPeriod == null) {
        break missingId;
      }

      id = R.id.loanType;
      IpakSpinner loanType = ViewBindings.findChildViewById(rootView, id);
      if (loanType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLoanCalculatorBinding((LinearLayout) rootView, gracePeriod, interestRate,
          loanAmount, loanPeriod, loanType, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
