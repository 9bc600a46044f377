/*
 * Binds the password settings screen: a RelativeLayout root with an IpakButton, an
 * IpakDoublePasswordInput, an IpakInput, an IpakSpinner, an IpakSwitch and an IpakToolbar. Callers
 * either inflate the layout here or bind a root they already inflated, and get back a holder whose
 * six public references are all non-null. bind walks the IDs in declaration order and throws on
 * the first one it cannot find, so no partially filled binding ever escapes.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakDoublePasswordInput;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IpakButton buttonSave;

  @NonNull
  public final IpakDoublePasswordInput inputDoublePassword;

  @NonNull
  public final IpakInput inputSecretQuestionAnswer;

  @NonNull
  public final IpakSpinner spinnerSecretQuestions;

  @NonNull
  public final IpakSwitch switchTwoStepVerification;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IpakButton buttonSave, @NonNull IpakDoublePasswordInput inputDoublePassword,
      @NonNull IpakInput inputSecretQuestionAnswer, @NonNull IpakSpinner spinnerSecretQuestions,
      @NonNull IpakSwitch switchTwoStepVerification, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.inputDoublePassword = inputDoublePassword;
    this.inputSecretQuestionAnswer = inputSecretQuestionAnswer;
    this.spinnerSecretQuestions = spinnerSecretQuestions;
    this.switchTwoStepVerification = switchTwoStepVerification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams; pass a
    // parent through the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root for bind. Attaching, if asked,
    // happens afterwards and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID is reported. With both spinnerSecretQuestions and toolbar
    // missing, the break happens at the spinner, id holds R.id.spinnerSecretQuestions, and toolbar
    // is never searched.
    missingId: {
      id = R.id.buttonSave;
      IpakButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.inputDoublePassword;
      IpakDoublePasswordInput inputDoublePassword = ViewBindings.findChildViewById(rootView, id);
      if (inputDoublePassword == null) {
        break missingId;
      }

      id = R.id.inputSecretQuestionAnswer;
      IpakInput inputSecretQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputSecretQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.spinnerSecretQuestions;
      IpakSpinner spinnerSecretQuestions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSecretQuestions == null) {
        break missingId;
      }

      id = R.id.switchTwoStepVerification;
      IpakSwitch switchTwoStepVerification = ViewBindings.findChildViewById(rootView, id);
      if (switchTwoStepVerification == null) {
        break missingId;
      }

      // R.id.toolbar also appears in other layouts, but findChildViewById searches only beneath
      // this root, so the match is the toolbar inside this layout.
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. Arguments follow
      // the constructor's parameter order.
      return new ActivityPasswordBinding((RelativeLayout) rootView, buttonSave,
          inputDoublePassword, inputSecretQuestionAnswer, spinnerSecretQuestions,
          switchTwoStepVerification, toolbar);
    }
    // getResourceName converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
