/*
 * Keeps final references to the root view and 28 child views of the ipak_input layout so callers
 * can use them without repeated lookups. The children are EditTexts, TextViews, two IpakSpinner
 * instances, image views, a ProgressBar and several layout containers. There are two ways to get
 * an instance: inflate adds the layout's views into a caller-supplied parent and then binds
 * against that parent, or bind is called directly on an existing tree. bind resolves every id
 * below the root in a fixed order and builds the object only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class IpakInputBinding implements ViewBinding {
  /**
   * Typed as a plain View, not a layout subclass: after inflate it is the caller's parent, whose
   * concrete type this class does not fix, and bind stores whatever view it was given without a
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final AppCompatImageView inputMagnetButton;

  @NonNull
  public final AppCompatImageView inputMagnetButton2;

  @NonNull
  public final AppCompatImageView ipakInputAction;

  @NonNull
  public final AppCompatImageView ipakInputActionOne;

  @NonNull
  public final TextView ipakInputBottomMessage;

  @NonNull
  public final AppCompatImageView ipakInputClear;

  @NonNull
  public final RelativeLayout ipakInputContainer;

  @NonNull
  public final EditText ipakInputCountryCode;

  @NonNull
  public final IpakSpinner ipakInputCurrencyPicker;

  @NonNull
  public final TextView ipakInputInfo;

  @NonNull
  public final TextView ipakInputLabel;

  @NonNull
  public final TextView ipakInputLabel2;

  @NonNull
  public final TextView ipakInputLabel2Value;

  @NonNull
  public final TextView ipakInputLeftLabel;

  @NonNull
  public final EditText ipakInputOperatorCode;

  @NonNull
  public final ImageView ipakInputPasswordToggle;

  @NonNull
  public final ProgressBar ipakInputProgress;

  @NonNull
  public final LinearLayout ipakInputRootContainer;

  @NonNull
  public final EditText ipakInputText;

  @NonNull
  public final LinearLayout ipakInputTextContainer;

  @NonNull
  public final ImageView ipakInputTick;

  @NonNull
  public final TextView ipakInputTimer;

  @NonNull
  public final TextView ipakInputTopMessage;

  @NonNull
  public final LinearLayout ipakLabelContainer;

  @NonNull
  public final LinearLayout ipakLabelContainer2;

  @NonNull
  public final IpakSpinner ipakSpinnerOperatorCode;

  @NonNull
  public final FrameLayout magnetButtonContainer;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is set once and never null. Many parameters share a type, for example eight TextViews and five
   * AppCompatImageViews, so swapping two same-typed arguments here or in bind would still compile
   * but bind the wrong views.
   */
  private IpakInputBinding(@NonNull View rootView, @NonNull View emptySpace,
      @NonNull AppCompatImageView inputMagnetButton, @NonNull AppCompatImageView inputMagnetButton2,
      @NonNull AppCompatImageView ipakInputAction, @NonNull AppCompatImageView ipakInputActionOne,
      @NonNull TextView ipakInputBottomMessage, @NonNull AppCompatImageView ipakInputClear,
      @NonNull RelativeLayout ipakInputContainer, @NonNull EditText ipakInputCountryCode,
      @NonNull IpakSpinner ipakInputCurrencyPicker, @NonNull TextView ipakInputInfo,
      @NonNull TextView ipakInputLabel, @NonNull TextView ipakInputLabel2,
      @NonNull TextView ipakInputLabel2Value, @NonNull TextView ipakInputLeftLabel,
      @NonNull EditText ipakInputOperatorCode, @NonNull ImageView ipakInputPasswordToggle,
      @NonNull ProgressBar ipakInputProgress, @NonNull LinearLayout ipakInputRootContainer,
      @NonNull EditText ipakInputText, @NonNull LinearLayout ipakInputTextContainer,
      @NonNull ImageView ipakInputTick, @NonNull TextView ipakInputTimer,
      @NonNull TextView ipakInputTopMessage, @NonNull LinearLayout ipakLabelContainer,
      @NonNull LinearLayout ipakLabelContainer2, @NonNull IpakSpinner ipakSpinnerOperatorCode,
      @NonNull FrameLayout magnetButtonContainer) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.inputMagnetButton = inputMagnetButton;
    this.inputMagnetButton2 = inputMagnetButton2;
    this.ipakInputAction = ipakInputAction;
    this.ipakInputActionOne = ipakInputActionOne;
    this.ipakInputBottomMessage = ipakInputBottomMessage;
    this.ipakInputClear = ipakInputClear;
    this.ipakInputContainer = ipakInputContainer;
    this.ipakInputCountryCode = ipakInputCountryCode;
    this.ipakInputCurrencyPicker = ipakInputCurrencyPicker;
    this.ipakInputInfo = ipakInputInfo;
    this.ipakInputLabel = ipakInputLabel;
    this.ipakInputLabel2 = ipakInputLabel2;
    this.ipakInputLabel2Value = ipakInputLabel2Value;
    this.ipakInputLeftLabel = ipakInputLeftLabel;
    this.ipakInputOperatorCode = ipakInputOperatorCode;
    this.ipakInputPasswordToggle = ipakInputPasswordToggle;
    this.ipakInputProgress = ipakInputProgress;
    this.ipakInputRootContainer = ipakInputRootContainer;
    this.ipakInputText = ipakInputText;
    this.ipakInputTextContainer = ipakInputTextContainer;
    this.ipakInputTick = ipakInputTick;
    this.ipakInputTimer = ipakInputTimer;
    this.ipakInputTopMessage = ipakInputTopMessage;
    this.ipakLabelContainer = ipakLabelContainer;
    this.ipakLabelContainer2 = ipakLabelContainer2;
    this.ipakSpinnerOperatorCode = ipakSpinnerOperatorCode;
    this.magnetButtonContainer = magnetButtonContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, not a newly created child, because the layout's
    // views were added straight into that parent.
    return rootView;
  }

  /**
   * This type has only this overload, and it needs a parent because the inflated views are placed
   * directly into it rather than returned as a separate root.
   */
  @NonNull
  public static IpakInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop a null at run time, so this check fails
    // fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new hierarchy to parent, because attachToRoot defaults
    // to true when a root is given. Its return value is ignored because the lookups run on parent
    // next.
    inflater.inflate(R.layout.ipak_input, parent);
    // Every id is searched below parent, and the first match found wins; if parent already held
    // views with these ids, for example from an earlier inflate into the same parent, those
    // earlier views are bound.
    return bind(parent);
  }

  /**
   * Precondition: each of the 28 ids must exist below rootView with a compatible widget type. A
   * missing id throws NullPointerException, and a view of the wrong type throws ClassCastException
   * at the assignment from the generic lookup. rootView itself is never cast here.
   */
  @NonNull
  public static IpakInputBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // A break out of this labelled block skips the return and lands on the error code after the
    // block, with id still holding the id that was just looked up.
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both
      // ipakInputClear and ipakInputTimer are absent, the break happens at ipakInputClear because
      // it is checked first, so only that name appears in the error.
      id = R.id.emptySpace;
      View emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.inputMagnetButton;
      AppCompatImageView inputMagnetButton = ViewBindings.findChildViewById(rootView, id);
      if (inputMagnetButton == null) {
        break missingId;
      }

      id = R.id.inputMagnetButton2;
      AppCompatImageView inputMagnetButton2 = ViewBindings.findChildViewById(rootView, id);
      if (inputMagnetButton2 == null) {
        break missingId;
      }

      id = R.id.ipakInputAction;
      AppCompatImageView ipakInputAction = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputAction == null) {
        break missingId;
      }

      id = R.id.ipakInputActionOne;
      AppCompatImageView ipakInputActionOne = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputActionOne == null) {
        break missingId;
      }

      id = R.id.ipakInputBottomMessage;
      TextView ipakInputBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputBottomMessage == null) {
        break missingId;
      }

      id = R.id.ipakInputClear;
      AppCompatImageView ipakInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputClear == null) {
        break missingId;
      }

      id = R.id.ipakInputContainer;
      RelativeLayout ipakInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputContainer == null) {
        break missingId;
      }

      id = R.id.ipakInputCountryCode;
      EditText ipakInputCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputCountryCode == null) {
        break missingId;
      }

      id = R.id.ipakInputCurrencyPicker;
      IpakSpinner ipakInputCurrencyPicker = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputCurrencyPicker == null) {
        break missingId;
      }

      id = R.id.ipakInputInfo;
      TextView ipakInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputInfo == null) {
        break missingId;
      }

      id = R.id.ipakInputLabel;
      TextView ipakInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputLabel == null) {
        break missingId;
      }

      id = R.id.ipakInputLabel2;
      TextView ipakInputLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputLabel2 == null) {
        break missingId;
      }

      id = R.id.ipakInputLabel2Value;
      TextView ipakInputLabel2Value = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputLabel2Value == null) {
        break missingId;
      }

      id = R.id.ipakInputLeftLabel;
      TextView ipakInputLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputLeftLabel == null) {
        break missingId;
      }

      id = R.id.ipakInputOperatorCode;
      EditText ipakInputOperatorCode = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputOperatorCode == null) {
        break missingId;
      }

      id = R.id.ipakInputPasswordToggle;
      ImageView ipakInputPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputPasswordToggle == null) {
        break missingId;
      }

      id = R.id.ipakInputProgress;
      ProgressBar ipakInputProgress = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputProgress == null) {
        break missingId;
      }

      id = R.id.ipakInputRootContainer;
      LinearLayout ipakInputRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputRootContainer == null) {
        break missingId;
      }

      // A failure at this point, or anywhere else, discards the views already found; no partial
      // binding is ever returned.
      id = R.id.ipakInputText;
      EditText ipakInputText = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputText == null) {
        break missingId;
      }

      id = R.id.ipakInputTextContainer;
      LinearLayout ipakInputTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputTextContainer == null) {
        break missingId;
      }

      id = R.id.ipakInputTick;
      ImageView ipakInputTick = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputTick == null) {
        break missingId;
      }

      id = R.id.ipakInputTimer;
      TextView ipakInputTimer = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputTimer == null) {
        break missingId;
      }

      id = R.id.ipakInputTopMessage;
      TextView ipakInputTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputTopMessage == null) {
        break missingId;
      }

      id = R.id.ipakLabelContainer;
      LinearLayout ipakLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipakLabelContainer == null) {
        break missingId;
      }

      id = R.id.ipakLabelContainer2;
      LinearLayout ipakLabelContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (ipakLabelContainer2 == null) {
        break missingId;
      }

      id = R.id.ipakSpinnerOperatorCode;
      IpakSpinner ipakSpinnerOperatorCode = ViewBindings.findChildViewById(rootView, id);
      if (ipakSpinnerOperatorCode == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 28 views were found.
      id = R.id.magnetButtonContainer;
      FrameLayout magnetButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (magnetButtonContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, with rootView first,
      // uncast.
      return new IpakInputBinding(rootView, emptySpace, inputMagnetButton, inputMagnetButton2,
          ipakInputAction, ipakInputActionOne, ipakInputBottomMessage, ipakInputClear,
          ipakInputContainer, ipakInputCountryCode, ipakInputCurrencyPicker, ipakInputInfo,
          ipakInputLabel, ipakInputLabel2, ipakInputLabel2Value, ipakInputLeftLabel,
          ipakInputOperatorCode, ipakInputPasswordToggle, ipakInputProgress, ipakInputRootContainer,
          ipakInputText, ipakInputTextContainer, ipakInputTick, ipakInputTimer, ipakInputTopMessage,
          ipakLabelContainer, ipakLabelContainer2, ipakSpinnerOperatorCode, magnetButtonContainer);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // layout id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example ending in
    // id/ipakInputTimer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
