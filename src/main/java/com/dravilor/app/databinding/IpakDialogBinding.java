/*
 * Binds the general-purpose dialog layout: a LinearLayout root holding a title, a message, two
 * links, a text input and a phone input, an options list with dividers, a from/to date pair, a
 * positive button with its own text and progress bar, a negative button text, and a third button
 * in its container. inflate creates the tree, optionally adds it to a parent, then calls bind.
 * bind resolves all twenty-four children by ID before calling the private constructor. Lookups run
 * in field order, and the first null stops the walk and is reported. Nothing after that point is
 * searched, so a layout with two missing views reports only the earlier one.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.input.IpakPhoneInput;

public final class IpakDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a lookup that bind has
   * already null-checked. Holders of a binding can therefore dereference any field without a
   * check.
   */
  @NonNull
  public final ConstraintLayout dateRangeButtonsContainer;

  @NonNull
  public final AppCompatTextView dateTextFrom;

  @NonNull
  public final AppCompatTextView dateTextTo;

  /**
   * Declared as plain View, so any view class under this ID is accepted and only a missing ID can
   * make this lookup fail. The same holds for dialogDivider and dialogOptionsDivider.
   */
  @NonNull
  public final View dialogButtonsDivider;

  @NonNull
  public final LinearLayoutCompat dialogDateFrom;

  @NonNull
  public final LinearLayoutCompat dialogDateTo;

  @NonNull
  public final View dialogDivider;

  /**
   * IpakInput and IpakPhoneInput come from the com.dravilor.mobile.view.input package. The layout
   * must declare these exact classes, or subclasses, under their IDs for bind's casts to succeed.
   */
  @NonNull
  public final IpakInput dialogInput;

  @NonNull
  public final TextView dialogLink;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNegativeButtonText;

  @NonNull
  public final RecyclerView dialogOptions;

  @NonNull
  public final View dialogOptionsDivider;

  @NonNull
  public final IpakPhoneInput dialogPhoneInput;

  /**
   * Typed as a RelativeLayout rather than a text view. The label and the progress bar are separate
   * fields, so changing the caption or showing progress goes through dialogPositiveButtonText and
   * dialogPositiveButtonProgress.
   */
  @NonNull
  public final RelativeLayout dialogPositiveButton;

  @NonNull
  public final ProgressBar dialogPositiveButtonProgress;

  @NonNull
  public final TextView dialogPositiveButtonText;

  @NonNull
  public final TextView dialogSecondLink;

  @NonNull
  public final TextView dialogThirdButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout progressLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayoutCompat thirdButtonContainer;

  /**
   * The argument order must match bind's call exactly. Many neighbouring parameters share a type
   * (several TextView, View and LinearLayout), so a swapped pair would still compile and bind the
   * wrong widget to a field.
   */
  private IpakDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dateRangeButtonsContainer, @NonNull AppCompatTextView dateTextFrom,
      @NonNull AppCompatTextView dateTextTo, @NonNull View dialogButtonsDivider,
      @NonNull LinearLayoutCompat dialogDateFrom, @NonNull LinearLayoutCompat dialogDateTo,
      @NonNull View dialogDivider, @NonNull IpakInput dialogInput, @NonNull TextView dialogLink,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNegativeButtonText,
      @NonNull RecyclerView dialogOptions, @NonNull View dialogOptionsDivider,
      @NonNull IpakPhoneInput dialogPhoneInput, @NonNull RelativeLayout dialogPositiveButton,
      @NonNull ProgressBar dialogPositiveButtonProgress,
      @NonNull TextView dialogPositiveButtonText, @NonNull TextView dialogSecondLink,
      @NonNull TextView dialogThirdButton, @NonNull TextView dialogTitle,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout progressLinearLayout,
      @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayoutCompat thirdButtonContainer) {
    this.rootView = rootView;
    this.dateRangeButtonsContainer = dateRangeButtonsContainer;
    this.dateTextFrom = dateTextFrom;
    this.dateTextTo = dateTextTo;
    this.dialogButtonsDivider = dialogButtonsDivider;
    this.dialogDateFrom = dialogDateFrom;
    this.dialogDateTo = dialogDateTo;
    this.dialogDivider = dialogDivider;
    this.dialogInput = dialogInput;
    this.dialogLink = dialogLink;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButtonText = dialogNegativeButtonText;
    this.dialogOptions = dialogOptions;
    this.dialogOptionsDivider = dialogOptionsDivider;
    this.dialogPhoneInput = dialogPhoneInput;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogPositiveButtonProgress = dialogPositiveButtonProgress;
    this.dialogPositiveButtonText = dialogPositiveButtonText;
    this.dialogSecondLink = dialogSecondLink;
    this.dialogThirdButton = dialogThirdButton;
    this.dialogTitle = dialogTitle;
    this.firstLinearLayout = firstLinearLayout;
    this.progressLinearLayout = progressLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdButtonContainer = thirdButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent only supplies layout params for
    // the root. Attaching happens in the next step, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ipak_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. Every lookup assigns it before calling findChildViewById, so
    // after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.dateRangeButtonsContainer;
      // findChildViewById searches the root's children rather than the root itself. It returns
      // null when the ID is absent and casts the result to the variable's type through its generic
      // return.
      ConstraintLayout dateRangeButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dateTextFrom;
      AppCompatTextView dateTextFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateTextFrom == null) {
        break missingId;
      }

      id = R.id.dateTextTo;
      AppCompatTextView dateTextTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTextTo == null) {
        break missingId;
      }

      id = R.id.dialogButtonsDivider;
      View dialogButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsDivider == null) {
        break missingId;
      }

      id = R.id.dialogDateFrom;
      LinearLayoutCompat dialogDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateFrom == null) {
        break missingId;
      }

      id = R.id.dialogDateTo;
      LinearLayoutCompat dialogDateTo = ViewBindings.findChildViewById(rootView, id);
      if (dialogDateTo == null) {
        break missingId;
      }

      id = R.id.dialogDivider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialogInput;
      IpakInput dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialogLink;
      TextView dialogLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogLink == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogNegativeButtonText;
      TextView dialogNegativeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButtonText == null) {
        break missingId;
      }

      id = R.id.dialogOptions;
      RecyclerView dialogOptions = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptions == null) {
        break missingId;
      }

      id = R.id.dialogOptionsDivider;
      View dialogOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionsDivider == null) {
        break missingId;
      }

      id = R.id.dialogPhoneInput;
      IpakPhoneInput dialogPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneInput == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButton;
      RelativeLayout dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButtonProgress;
      // Example of the early exit: if dialogPositiveButtonProgress were absent, the fifteen
      // lookups before it succeed and id is set to R.id.dialogPositiveButtonProgress. This call
      // then returns null, and the break skips the remaining eight lookups and the constructor.
      ProgressBar dialogPositiveButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButtonProgress == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButtonText;
      TextView dialogPositiveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButtonText == null) {
        break missingId;
      }

      id = R.id.dialogSecondLink;
      TextView dialogSecondLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondLink == null) {
        break missingId;
      }

      id = R.id.dialogThirdButton;
      TextView dialogThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogThirdButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressLinearLayout;
      LinearLayout progressLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLinearLayout == null) {
        break missingId;
      }

      id = R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.thirdButtonContainer;
      LinearLayoutCompat thirdButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdButtonContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Passing a view whose class is not LinearLayout
      // fails here with ClassCastException, after all twenty-four children were found.
      return new IpakDialogBinding((LinearLayout) rootView, dateRangeButtonsContainer, dateTextFrom,
          dateTextTo, dialogButtonsDivider, dialogDateFrom, dialogDateTo, dialogDivider,
          dialogInput, dialogLink, dialogMessage, dialogNegativeButtonText, dialogOptions,
          dialogOptionsDivider, dialogPhoneInput, dialogPositiveButton,
          dialogPositiveButtonProgress, dialogPositiveButtonText, dialogSecondLink,
          dialogThirdButton, dialogTitle, firstLinearLayout, progressLinearLayout,
          secondLinearLayout, thirdButtonContainer);
    }
    // getResourceName turns the numeric ID into its package, type and name string. It runs only on
    // the failure path, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, under its full resource name, for example
    // com.dravilor.app:id/dialogTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
