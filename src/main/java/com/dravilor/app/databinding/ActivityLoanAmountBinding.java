/*
 * Binds the loan-amount screen's layout to typed, final references for twenty-four child views
 * plus its LinearLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by resource ID in a fixed order and calls the private constructor only when all of them
 * are present. Each field is assigned once in the constructor and keeps the same view for the
 * binding's lifetime, so callers reach views as fields instead of repeating lookups.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakProgress;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.seekbar.IpakAmountSeekbar;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * which layout this is.
 */
public final class ActivityLoanAmountBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakAmountInput amountInput;

  @NonNull
  public final TextView applicationStatusMessage;

  @NonNull
  public final IpakButton buttonConfirm;

  /**
   * Declared as a TextView, not as a button type, so only TextView members are reachable through
   * this field without a cast.
   */
  @NonNull
  public final TextView buttonMonthlyPayment;

  @NonNull
  public final ImageView imgAddedCards;

  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final TextView inputPercent;

  @NonNull
  public final TextView inputPeriod;

  @NonNull
  public final TextView inputPeriodMonth;

  @NonNull
  public final TextView inputSumma;

  @NonNull
  public final IpakProgress itemsProgress;

  /**
   * This binding sets no adapter or other state on the RecyclerView; any configuration comes from
   * the layout XML or from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final LinearLayout lyAmountDetail;

  @NonNull
  public final LinearLayout lyInputAmount;

  @NonNull
  public final LinearLayout lyPicker;

  @NonNull
  public final TextView pickerMessage;

  @NonNull
  public final TextView repaymentAmount;

  @NonNull
  public final TextView repaymentAmountCurrency;

  @NonNull
  public final RelativeLayout rlFlower;

  @NonNull
  public final RelativeLayout rlProcessingStatus;

  @NonNull
  public final IpakAmountSeekbar seekbarAmount;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final TextView transhDate;

  /**
   * Private, so only bind creates instances, and an instance never exists with a missing view.
   * Arguments are positional and many share the TextView type, so swapping two in the call from
   * bind would still compile and silently put views in the wrong fields.
   */
  private ActivityLoanAmountBinding(@NonNull LinearLayout rootView,
      @NonNull IpakAmountInput amountInput, @NonNull TextView applicationStatusMessage,
      @NonNull IpakButton buttonConfirm, @NonNull TextView buttonMonthlyPayment,
      @NonNull ImageView imgAddedCards, @NonNull ImageView imgCheck1, @NonNull ImageView imgCheck2,
      @NonNull TextView inputPercent, @NonNull TextView inputPeriod,
      @NonNull TextView inputPeriodMonth, @NonNull TextView inputSumma,
      @NonNull IpakProgress itemsProgress, @NonNull RecyclerView itemsRecycler,
      @NonNull LinearLayout lyAmountDetail, @NonNull LinearLayout lyInputAmount,
      @NonNull LinearLayout lyPicker, @NonNull TextView pickerMessage,
      @NonNull TextView repaymentAmount, @NonNull TextView repaymentAmountCurrency,
      @NonNull RelativeLayout rlFlower, @NonNull RelativeLayout rlProcessingStatus,
      @NonNull IpakAmountSeekbar seekbarAmount, @NonNull IpakToolbar toolbar,
      @NonNull TextView transhDate) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.applicationStatusMessage = applicationStatusMessage;
    this.buttonConfirm = buttonConfirm;
    this.buttonMonthlyPayment = buttonMonthlyPayment;
    this.imgAddedCards = imgAddedCards;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.inputPercent = inputPercent;
    this.inputPeriod = inputPeriod;
    this.inputPeriodMonth = inputPeriodMonth;
    this.inputSumma = inputSumma;
    this.itemsProgress = itemsProgress;
    this.itemsRecycler = itemsRecycler;
    this.lyAmountDetail = lyAmountDetail;
    this.lyInputAmount = lyInputAmount;
    this.lyPicker = lyPicker;
    this.pickerMessage = pickerMessage;
    this.repaymentAmount = repaymentAmount;
    this.repaymentAmountCurrency = repaymentAmountCurrency;
    this.rlFlower = rlFlower;
    this.rlProcessingStatus = rlProcessingStatus;
    this.seekbarAmount = seekbarAmount;
    this.toolbar = toolbar;
    this.transhDate = transhDate;
  }

  /**
   * The LinearLayout return type narrows the View declared by ViewBinding, so callers can use
   * LinearLayout members on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout params and stays
   * detached. A caller such as an activity can then hand getRoot to setContentView.
   */
  @NonNull
  public static ActivityLoanAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the inflated view, and bind needs the layout's own root. A non-null parent still
    // supplies matching LayoutParams, and attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_loan_amount, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise parent.addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required ID, for example a layout inflated
   * elsewhere. It never returns null: a missing child ends in a thrown NullPointerException.
   */
  @NonNull
  public static ActivityLoanAmountBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw below. id is assigned just before each lookup, so it still holds the failing ID. For
    // example, if amountInput is found and applicationStatusMessage is missing, id equals
    // R.id.applicationStatusMessage when the block exits.
    missingId: {
      // Lookups run in alphabetical order of ID name, matching the field order. When several views
      // are missing, only the first in that order is reported: missing both toolbar and imgCheck1
      // reports imgCheck1.
      id = R.id.amountInput;
      IpakAmountInput amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.applicationStatusMessage;
      TextView applicationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusMessage == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      IpakButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonMonthlyPayment;
      TextView buttonMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonthlyPayment == null) {
        break missingId;
      }

      id = R.id.imgAddedCards;
      ImageView imgAddedCards = ViewBindings.findChildViewById(rootView, id);
      if (imgAddedCards == null) {
        break missingId;
      }

      id = R.id.imgCheck1;
      ImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.imgCheck2;
      ImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = R.id.inputPercent;
      TextView inputPercent = ViewBindings.findChildViewById(rootView, id);
      if (inputPercent == null) {
        break missingId;
      }

      id = R.id.inputPeriod;
      TextView inputPeriod = ViewBindings.findChildViewById(rootView, id);
      if (inputPeriod == null) {
        break missingId;
      }

      id = R.id.inputPeriodMonth;
      TextView inputPeriodMonth = ViewBindings.findChildViewById(rootView, id);
      if (inputPeriodMonth == null) {
        break missingId;
      }

      id = R.id.inputSumma;
      TextView inputSumma = ViewBindings.findChildViewById(rootView, id);
      if (inputSumma == null) {
        break missingId;
      }

      id = R.id.itemsProgress;
      IpakProgress itemsProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemsProgress == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.lyAmountDetail;
      LinearLayout lyAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (lyAmountDetail == null) {
        break missingId;
      }

      id = R.id.lyInputAmount;
      LinearLayout lyInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyInputAmount == null) {
        break missingId;
      }

      id = R.id.lyPicker;
      LinearLayout lyPicker = ViewBindings.findChildViewById(rootView, id);
      if (lyPicker == null) {
        break missingId;
      }

      id = R.id.pickerMessage;
      TextView pickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (pickerMessage == null) {
        break missingId;
      }

      id = R.id.repaymentAmount;
      TextView repaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (repaymentAmount == null) {
        break missingId;
      }

      id = R.id.repaymentAmountCurrency;
      TextView repaymentAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (repaymentAmountCurrency == null) {
        break missingId;
      }

      id = R.id.rlFlower;
      RelativeLayout rlFlower = ViewBindings.findChildViewById(rootView, id);
      if (rlFlower == null) {
        break missingId;
      }

      id = R.id.rlProcessingStatus;
      RelativeLayout rlProcessingStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessingStatus == null) {
        break missingId;
      }

      id = R.id.seekbarAmount;
      IpakAmountSeekbar seekbarAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transhDate;
      TextView transhDate = ViewBindings.findChildViewById(rootView, id);
      if (transhDate == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The cast to LinearLayout comes after
      // the lookups, so a missing child is reported before a wrong root type would be.
      return new ActivityLoanAmountBinding((LinearLayout) rootView, amountInput,
          applicationStatusMessage, buttonConfirm, buttonMonthlyPayment, imgAddedCards, imgCheck1,
          imgCheck2, inputPercent, inputPeriod, inputPeriodMonth, inputSumma, itemsProgress,
          itemsRecycler, lyAmountDetail, lyInputAmount, lyPicker, pickerMessage, repaymentAmount,
          repaymentAmountCurrency, rlFlower, rlProcessingStatus, seekbarAmount, toolbar, transhDate);
    }
    // getResourceName returns the full "package:type/entry" form of the ID. For an ID absent from
    // the app's resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; its message ends with the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
