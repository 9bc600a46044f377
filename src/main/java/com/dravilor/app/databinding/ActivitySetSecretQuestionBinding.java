/*
 * Gives typed access to the activity_set_secret_question layout. Its ConstraintLayout root holds a
 * LinearLayout container, a save button, an answer input, a question spinner, a two-step switch
 * and a toolbar. inflate creates the tree and passes it to bind. bind resolves all six children by
 * id in one fixed sequence and throws on the first that is absent, so a built binding always has
 * every field set. The fields are final, and callers read them directly to wire up the screen.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivitySetSecretQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six public fields below are descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name matches the layout id R.id.SecretQuestionContainer that bind looks up.
   */
  @NonNull
  public final LinearLayout SecretQuestionContainer;

  @NonNull
  public final IpakButton buttonSave;

  @NonNull
  public final IpakInput inputSecretQuestionAnswer;

  @NonNull
  public final IpakSpinner spinnerSecretQuestions;

  @NonNull
  public final IpakSwitch switchTwoStepVerification;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivitySetSecretQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout SecretQuestionContainer, @NonNull IpakButton buttonSave,
      @NonNull IpakInput inputSecretQuestionAnswer, @NonNull IpakSpinner spinnerSecretQuestions,
      @NonNull IpakSwitch switchTwoStepVerification, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.SecretQuestionContainer = SecretQuestionContainer;
    this.buttonSave = buttonSave;
    this.inputSecretQuestionAnswer = inputSecretQuestionAnswer;
    this.spinnerSecretQuestions = spinnerSecretQuestions;
    this.switchTwoStepVerification = switchTwoStepVerification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetSecretQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetSecretQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The attach, if asked for, is the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_secret_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetSecretQuestionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, with id naming it.
    int id;
    missingId: {
      // Lookup order: SecretQuestionContainer, buttonSave, inputSecretQuestionAnswer,
      // spinnerSecretQuestions, switchTwoStepVerification, toolbar. If both the spinner and the
      // toolbar are missing, the block exits at the spinner and the toolbar is never checked.
      id = R.id.SecretQuestionContainer;
      LinearLayout SecretQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (SecretQuestionContainer == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      IpakButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup. Whenever the block is left, id names the view
      // that was just found missing.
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

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six views are known non-null here. The ConstraintLayout cast throws ClassCastException
      // if the layout's root has another type.
      return new ActivitySetSecretQuestionBinding((ConstraintLayout) rootView,
          SecretQuestionContainer, buttonSave, inputSecretQuestionAnswer, spinnerSecretQuestions,
          switchTwoStepVerification, toolbar);
    }
    // With buttonSave missing, id is R.id.buttonSave, and the message reads "Missing required view
    // with ID: " followed by its package:id/buttonSave name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
