/*
 * Binds the activity_two_step_verification layout, exposing a send button, an answer input, a
 * secret-question spinner and a toolbar under a ConstraintLayout root. inflate builds the tree,
 * optionally adds it to a parent, then passes it to bind. bind finds each child by id in a fixed
 * order and builds the holder only when all four exist.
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
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityTwoStepVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton buttonSend;

  @NonNull
  public final IpakInput inputSecretQuestionAnswer;

  @NonNull
  public final IpakSpinner spinnerSecretQuestions;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityTwoStepVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton buttonSend, @NonNull IpakInput inputSecretQuestionAnswer,
      @NonNull IpakSpinner spinnerSecretQuestions, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.inputSecretQuestionAnswer = inputSecretQuestionAnswer;
    this.spinnerSecretQuestions = spinnerSecretQuestions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoStepVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and does no attaching, so the layout_ attributes
    // on the root element have no parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoStepVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_two_step_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoStepVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all four checks: each failed lookup breaks out with id
    // still set to that view's id. For example, if buttonSend and inputSecretQuestionAnswer are
    // found but spinnerSecretQuestions is not, id equals R.id.spinnerSecretQuestions and the
    // toolbar is never looked up.
    missingId: {
      id = R.id.buttonSend;
      IpakButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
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

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTwoStepVerificationBinding((ConstraintLayout) rootView, buttonSend,
          inputSecretQuestionAnswer, spinnerSecretQuestions, toolbar);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, so the
    // message ends with something like :id/spinnerSecretQuestions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
