/*
 * Binds the views of the activity_auth_confirmation layout, a ConstraintLayout root with seven
 * required children. Among them are two phone input views of different classes under the ids
 * inputPhone and phoneInput. The inflate overloads create the layout and pass the root to bind,
 * which resolves every id in field order. bind returns a binding only when all are found and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakInput2;
import com.dravilor.mobile.view.input.IpakPhoneInput;
import com.dravilor.mobile.view.input.IpakPhoneInput2;

public final class ActivityAuthConfirmationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts whatever view it receives to ConstraintLayout, so another
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 buttonNext;

  @NonNull
  public final IpakCheckbox checkboxAgreeTerms;

  @NonNull
  public final IpakInput2 inputEmail;

  /**
   * inputPhone and phoneInput are separate ids bound to separate classes, IpakPhoneInput and
   * IpakPhoneInput2, so the layout needs a view of each class under its own id.
   */
  @NonNull
  public final IpakPhoneInput inputPhone;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakPhoneInput2 phoneInput;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityAuthConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 buttonNext, @NonNull IpakCheckbox checkboxAgreeTerms,
      @NonNull IpakInput2 inputEmail, @NonNull IpakPhoneInput inputPhone,
      @NonNull IpakLoader loader, @NonNull IpakPhoneInput2 phoneInput,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.checkboxAgreeTerms = checkboxAgreeTerms;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.loader = loader;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so the root receives layout parameters for it.
   * The explicit addView afterwards runs only when attachToParent is true, and then it needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityAuthConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching so the error path can report it. The first null
   * result ends the search: with buttonNext and checkboxAgreeTerms found but inputEmail missing,
   * the remaining four ids are never looked up.
   */
  @NonNull
  public static ActivityAuthConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNext;
      IpakButton2 buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.checkboxAgreeTerms;
      IpakCheckbox checkboxAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgreeTerms == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      IpakInput2 inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      IpakPhoneInput inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      IpakPhoneInput2 phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAuthConfirmationBinding((ConstraintLayout) rootView, buttonNext,
          checkboxAgreeTerms, inputEmail, inputPhone, loader, phoneInput, toolbar);
    }
    // Only reached via a break; the resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
