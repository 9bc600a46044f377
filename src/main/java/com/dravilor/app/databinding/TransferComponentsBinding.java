/*
 * Binds the transfer_components layout, whose LinearLayout root holds checkboxes, text inputs,
 * spinners, a ProgressBar, containers and text views. inflate builds the layout and hands the root
 * to bind. bind looks up all thirty-three child views by id, in the same order the fields are
 * declared, and only then calls the private constructor, so an instance exists only when every
 * view was found. Callers read the public final fields directly; the binding keeps no other state
 * and does not change any of the views.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.input.IpakCardInput;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.spinner.IpakBranchesSpinner;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class TransferComponentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is LinearLayout, so callers
   * need no cast to use layout-specific members.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four fields share the IpakCheckbox type: checkboxAnonym, checkboxBudgetTransfer,
   * includeFeeCheckbox and smsNotify. Like every field here, each holds the view whose id has the
   * same name as the field.
   */
  @NonNull
  public final IpakCheckbox checkboxAnonym;

  @NonNull
  public final IpakCheckbox checkboxBudgetTransfer;

  /**
   * The commission group is made of androidx and platform types only: a LinearLayoutCompat, a
   * ConstraintLayout, a ProgressBar and two TextViews.
   */
  @NonNull
  public final LinearLayoutCompat commissionCheckboxContainer;

  @NonNull
  public final TextView commissionErrorText;

  @NonNull
  public final ConstraintLayout commissionInfoContainer;

  @NonNull
  public final ProgressBar commissionLoader;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final IpakCheckbox includeFeeCheckbox;

  /**
   * inputAmount is the one IpakAmountInput in this binding, and inputCardNumber is the one
   * IpakCardInput; the other seventeen inputs are plain IpakInput.
   */
  @NonNull
  public final IpakAmountInput inputAmount;

  @NonNull
  public final IpakInput inputCardHolderFirstName;

  @NonNull
  public final IpakInput inputCardHolderLastName;

  @NonNull
  public final IpakCardInput inputCardNumber;

  /**
   * Unlike inputCardNumber, this field is typed as IpakInput, so members specific to IpakCardInput
   * are not available on it without a cast.
   */
  @NonNull
  public final IpakInput inputCardNumber2;

  @NonNull
  public final IpakInput inputCardPhoneNumber;

  @NonNull
  public final IpakInput inputCode;

  @NonNull
  public final IpakInput inputComment;

  @NonNull
  public final IpakInput inputDepositNumber;

  @NonNull
  public final IpakInput inputDocumentDate;

  @NonNull
  public final IpakInput inputDocumentNumber;

  @NonNull
  public final IpakInput inputDocumentSubject;

  @NonNull
  public final IpakInput inputLoanNumber;

  @NonNull
  public final IpakInput inputPurpose;

  @NonNull
  public final IpakInput inputReceiverAccount;

  @NonNull
  public final IpakInput inputReceiverAccountName;

  @NonNull
  public final IpakInput inputReceiverMfo;

  @NonNull
  public final IpakInput inputReceiverTaxNumber;

  @NonNull
  public final IpakInput inputReceiverWallet;

  /**
   * listOfCountriesText, totalAmount and totalText are plain TextViews, like commissionText and
   * commissionErrorText, which makes five TextView fields in all.
   */
  @NonNull
  public final TextView listOfCountriesText;

  /**
   * The two spinners have different types: IpakSpinner here and IpakBranchesSpinner for
   * spinnerLoanBranches, so they are not interchangeable as arguments.
   */
  @NonNull
  public final IpakSpinner loanRepaymentTypeSpinner;

  @NonNull
  public final IpakCheckbox smsNotify;

  @NonNull
  public final IpakBranchesSpinner spinnerLoanBranches;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalText;

  private TransferComponentsBinding(@NonNull LinearLayout rootView,
      @NonNull IpakCheckbox checkboxAnonym, @NonNull IpakCheckbox checkboxBudgetTransfer,
      @NonNull LinearLayoutCompat commissionCheckboxContainer,
      @NonNull TextView commissionErrorText,
      @NonNull ConstraintLayout commissionInfoContainer, @NonNull ProgressBar commissionLoader,
      @NonNull TextView commissionText, @NonNull IpakCheckbox includeFeeCheckbox,
      @NonNull IpakAmountInput inputAmount, @NonNull IpakInput inputCardHolderFirstName,
      @NonNull IpakInput inputCardHolderLastName, @NonNull IpakCardInput inputCardNumber,
      @NonNull IpakInput inputCardNumber2, @NonNull IpakInput inputCardPhoneNumber,
      @NonNull IpakInput inputCode, @NonNull IpakInput inputComment,
      @NonNull IpakInput inputDepositNumber, @NonNull IpakInput inputDocumentDate,
      @NonNull IpakInput inputDocumentNumber, @NonNull IpakInput inputDocumentSubject,
      @NonNull IpakInput inputLoanNumber, @NonNull IpakInput inputPurpose,
      @NonNull IpakInput inputReceiverAccount, @NonNull IpakInput inputReceiverAccountName,
      @NonNull IpakInput inputReceiverMfo, @NonNull IpakInput inputReceiverTaxNumber,
      @NonNull IpakInput inputReceiverWallet, @NonNull TextView listOfCountriesText,
      @NonNull IpakSpinner loanRepaymentTypeSpinner, @NonNull IpakCheckbox smsNotify,
      @NonNull IpakBranchesSpinner spinnerLoanBranches, @NonNull TextView totalAmount,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.checkboxAnonym = checkboxAnonym;
    this.checkboxBudgetTransfer = checkboxBudgetTransfer;
    this.commissionCheckboxContainer = commissionCheckboxContainer;
    this.commissionErrorText = commissionErrorText;
    this.commissionInfoContainer = commissionInfoContainer;
    this.commissionLoader = commissionLoader;
    this.commissionText = commissionText;
    this.includeFeeCheckbox = includeFeeCheckbox;
    this.inputAmount = inputAmount;
    this.inputCardHolderFirstName = inputCardHolderFirstName;
    this.inputCardHolderLastName = inputCardHolderLastName;
    this.inputCardNumber = inputCardNumber;
    this.inputCardNumber2 = inputCardNumber2;
    this.inputCardPhoneNumber = inputCardPhoneNumber;
    this.inputCode = inputCode;
    this.inputComment = inputComment;
    this.inputDepositNumber = inputDepositNumber;
    this.inputDocumentDate = inputDocumentDate;
    this.inputDocumentNumber = inputDocumentNumber;
    this.inputDocumentSubject = inputDocumentSubject;
    this.inputLoanNumber = inputLoanNumber;
    this.inputPurpose = inputPurpose;
    this.inputReceiverAccount = inputReceiverAccount;
    this.inputReceiverAccountName = inputReceiverAccountName;
    this.inputReceiverMfo = inputReceiverMfo;
    this.inputReceiverTaxNumber = inputReceiverTaxNumber;
    this.inputReceiverWallet = inputReceiverWallet;
    this.listOfCountriesText = listOfCountriesText;
    this.loanRepaymentTypeSpinner = loanRepaymentTypeSpinner;
    this.smsNotify = smsNotify;
    this.spinnerLoanBranches = spinnerLoanBranches;
    this.totalAmount = totalAmount;
    this.totalText = totalText;
  }

  /**
   * Returns the same LinearLayout that bind received and cast, which is the top view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind
    // requires; a non-null parent still shapes its layout params. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.transfer_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferComponentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    // Example: with checkboxAnonym present but checkboxBudgetTransfer absent, the block breaks at
    // the second check with id equal to R.id.checkboxBudgetTransfer, and none of the later
    // thirty-one lookups run.
    missingId: {
      // Each id is assigned before its lookup. That keeps id pointing at the view being checked at
      // the moment a break fires, so the reported name is correct.
      id = R.id.checkboxAnonym;
      IpakCheckbox checkboxAnonym = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAnonym == null) {
        break missingId;
      }

      id = R.id.checkboxBudgetTransfer;
      IpakCheckbox checkboxBudgetTransfer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBudgetTransfer == null) {
        break missingId;
      }

      id = R.id.commissionCheckboxContainer;
      LinearLayoutCompat commissionCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (commissionCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.commissionErrorText;
      TextView commissionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (commissionErrorText == null) {
        break missingId;
      }

      id = R.id.commissionInfoContainer;
      ConstraintLayout commissionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (commissionInfoContainer == null) {
        break missingId;
      }

      id = R.id.commissionLoader;
      ProgressBar commissionLoader = ViewBindings.findChildViewById(rootView, id);
      if (commissionLoader == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.includeFeeCheckbox;
      IpakCheckbox includeFeeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeCheckbox == null) {
        break missingId;
      }

      // The lookup order affects only which id gets reported when several views are missing; it
      // does not change the binding built when all are present.
      id = R.id.inputAmount;
      IpakAmountInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputCardHolderFirstName;
      IpakInput inputCardHolderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputCardHolderFirstName == null) {
        break missingId;
      }

      id = R.id.inputCardHolderLastName;
      IpakInput inputCardHolderLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputCardHolderLastName == null) {
        break missingId;
      }

      id = R.id.inputCardNumber;
      IpakCardInput inputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumber == null) {
        break missingId;
      }

      id = R.id.inputCardNumber2;
      IpakInput inputCardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumber2 == null) {
        break missingId;
      }

      id = R.id.inputCardPhoneNumber;
      IpakInput inputCardPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardPhoneNumber == null) {
        break missingId;
      }

      id = R.id.inputCode;
      IpakInput inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.inputComment;
      IpakInput inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputDepositNumber;
      IpakInput inputDepositNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputDepositNumber == null) {
        break missingId;
      }

      id = R.id.inputDocumentDate;
      IpakInput inputDocumentDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDocumentDate == null) {
        break missingId;
      }

      id = R.id.inputDocumentNumber;
      IpakInput inputDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputDocumentNumber == null) {
        break missingId;
      }

      id = R.id.inputDocumentSubject;
      IpakInput inputDocumentSubject = ViewBindings.findChildViewById(rootView, id);
      if (inputDocumentSubject == null) {
        break missingId;
      }

      id = R.id.inputLoanNumber;
      IpakInput inputLoanNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLoanNumber == null) {
        break missingId;
      }

      id = R.id.inputPurpose;
      IpakInput inputPurpose = ViewBindings.findChildViewById(rootView, id);
      if (inputPurpose == null) {
        break missingId;
      }

      id = R.id.inputReceiverAccount;
      IpakInput inputReceiverAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverAccount == null) {
        break missingId;
      }

      id = R.id.inputReceiverAccountName;
      IpakInput inputReceiverAccountName = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverAccountName == null) {
        break missingId;
      }

      id = R.id.inputReceiverMfo;
      IpakInput inputReceiverMfo = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverMfo == null) {
        break missingId;
      }

      id = R.id.inputReceiverTaxNumber;
      IpakInput inputReceiverTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverTaxNumber == null) {
        break missingId;
      }

      // inputReceiverWallet is the last IpakInput lookup; after it come the text, spinner,
      // checkbox and total views, which follow the field declaration order.
      id = R.id.inputReceiverWallet;
      IpakInput inputReceiverWallet = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiverWallet == null) {
        break missingId;
      }

      id = R.id.listOfCountriesText;
      TextView listOfCountriesText = ViewBindings.findChildViewById(rootView, id);
      if (listOfCountriesText == null) {
        break missingId;
      }

      id = R.id.loanRepaymentTypeSpinner;
      IpakSpinner loanRepaymentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loanRepaymentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.smsNotify;
      IpakCheckbox smsNotify = ViewBindings.findChildViewById(rootView, id);
      if (smsNotify == null) {
        break missingId;
      }

      id = R.id.spinnerLoanBranches;
      IpakBranchesSpinner spinnerLoanBranches = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoanBranches == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Seventeen arguments are IpakInput, four are IpakCheckbox and five are TextView, so
      // swapping two of the same type still compiles. The order must match the constructor
      // parameter list exactly. The cast to LinearLayout throws ClassCastException if the root is
      // a different type.
      return new TransferComponentsBinding((LinearLayout) rootView, checkboxAnonym,
          checkboxBudgetTransfer, commissionCheckboxContainer, commissionErrorText,
          commissionInfoContainer, commissionLoader, commissionText, includeFeeCheckbox, inputAmount,
          inputCardHolderFirstName, inputCardHolderLastName, inputCardNumber, inputCardNumber2,
          inputCardPhoneNumber, inputCode, inputComment, inputDepositNumber, inputDocumentDate,
          inputDocumentNumber, inputDocumentSubject, inputLoanNumber, inputPurpose,
          inputReceiverAccount, inputReceiverAccountName, inputReceiverMfo, inputReceiverTaxNumber,
          inputReceiverWallet, listOfCountriesText, loanRepaymentTypeSpinner, smsNotify,
          spinnerLoanBranches, totalAmount, totalText);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names
    // both the entry, such as inputReceiverMfo, and its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
