/*
 * Binds the activity_pin_code layout: a ConstraintLayout root with twenty children in all. These
 * are ten digit TextViews (button0 to button9), a clear TextView, four pinCodeCircle ImageViews, a
 * fingerprint ImageView, a message TextView, a background view, the rlNewYear RelativeLayout and a
 * toolbar. inflate builds the tree and passes it to bind, which looks up every child and returns a
 * binding only if all twenty are found. Each field is final and set once in the private
 * constructor, so a binding never holds a partial set of views.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakBackground;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityPinCodeBinding implements ViewBinding {
  /**
   * This field is private; getRoot returns it typed as ConstraintLayout, narrowing the View return
   * type of ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bioFingerprint;

  /**
   * The digit keys are declared as TextView, so callers use TextView methods on them. The binding
   * attaches no listener and no digit value to any key.
   */
  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final TextView button6;

  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final TextView button9;

  @NonNull
  public final TextView buttonClear;

  @NonNull
  public final IpakBackground mBackground;

  /**
   * pinCodeCircle1 to pinCodeCircle4 are four separate fields, not an array. The binding keeps no
   * count of entered digits, so whatever decides how many circles look filled lives with the
   * caller.
   */
  @NonNull
  public final ImageView pinCodeCircle1;

  @NonNull
  public final ImageView pinCodeCircle2;

  @NonNull
  public final ImageView pinCodeCircle3;

  @NonNull
  public final ImageView pinCodeCircle4;

  @NonNull
  public final RelativeLayout rlNewYear;

  @NonNull
  public final TextView textPinCodeMessage;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * The constructor takes all twenty children in declaration order, and bind passes them by
   * position. Reordering parameters of the same type, such as the TextView digits, would swap
   * fields silently with no compile error.
   */
  private ActivityPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bioFingerprint, @NonNull TextView button0, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull TextView button4,
      @NonNull TextView button5, @NonNull TextView button6, @NonNull TextView button7,
      @NonNull TextView button8, @NonNull TextView button9, @NonNull TextView buttonClear,
      @NonNull IpakBackground mBackground, @NonNull ImageView pinCodeCircle1,
      @NonNull ImageView pinCodeCircle2, @NonNull ImageView pinCodeCircle3,
      @NonNull ImageView pinCodeCircle4, @NonNull RelativeLayout rlNewYear,
      @NonNull TextView textPinCodeMessage, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.bioFingerprint = bioFingerprint;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonClear = buttonClear;
    this.mBackground = mBackground;
    this.pinCodeCircle1 = pinCodeCircle1;
    this.pinCodeCircle2 = pinCodeCircle2;
    this.pinCodeCircle3 = pinCodeCircle3;
    this.pinCodeCircle4 = pinCodeCircle4;
    this.rlNewYear = rlNewYear;
    this.textPinCodeMessage = textPinCodeMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout params from the XML are not applied until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. With true, the inflater
    // would return the parent, and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.activity_pin_code, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Checks run in field order, so when several views are absent, only the earliest is named:
      // bio_fingerprint comes before any digit.
      ImageView bioFingerprint = ViewBindings.findChildViewById(rootView, R.id.bio_fingerprint);
      if (bioFingerprint == null) {
        id = R.id.bio_fingerprint;
        break missingId;
      }

      // Each digit key is resolved by its own ID. If button5 were missing, button0 to button4
      // would already have been found and would then be discarded when the block is left.
      TextView button0 = ViewBindings.findChildViewById(rootView, R.id.button0);
      if (button0 == null) {
        id = R.id.button0;
        break missingId;
      }

      TextView button1 = ViewBindings.findChildViewById(rootView, R.id.button1);
      if (button1 == null) {
        id = R.id.button1;
        break missingId;
      }

      TextView button2 = ViewBindings.findChildViewById(rootView, R.id.button2);
      if (button2 == null) {
        id = R.id.button2;
        break missingId;
      }

      TextView button3 = ViewBindings.findChildViewById(rootView, R.id.button3);
      if (button3 == null) {
        id = R.id.button3;
        break missingId;
      }

      TextView button4 = ViewBindings.findChildViewById(rootView, R.id.button4);
      if (button4 == null) {
        id = R.id.button4;
        break missingId;
      }

      TextView button5 = ViewBindings.findChildViewById(rootView, R.id.button5);
      if (button5 == null) {
        id = R.id.button5;
        break missingId;
      }

      TextView button6 = ViewBindings.findChildViewById(rootView, R.id.button6);
      if (button6 == null) {
        id = R.id.button6;
        break missingId;
      }

      TextView button7 = ViewBindings.findChildViewById(rootView, R.id.button7);
      if (button7 == null) {
        id = R.id.button7;
        break missingId;
      }

      TextView button8 = ViewBindings.findChildViewById(rootView, R.id.button8);
      if (button8 == null) {
        id = R.id.button8;
        break missingId;
      }

      TextView button9 = ViewBindings.findChildViewById(rootView, R.id.button9);
      if (button9 == null) {
        id = R.id.button9;
        break missingId;
      }

      TextView buttonClear = ViewBindings.findChildViewById(rootView, R.id.buttonClear);
      if (buttonClear == null) {
        id = R.id.buttonClear;
        break missingId;
      }

      IpakBackground mBackground = ViewBindings.findChildViewById(rootView, R.id.mBackground);
      if (mBackground == null) {
        id = R.id.mBackground;
        break missingId;
      }

      ImageView pinCodeCircle1 = ViewBindings.findChildViewById(rootView, R.id.pinCodeCircle1);
      if (pinCodeCircle1 == null) {
        id = R.id.pinCodeCircle1;
        break missingId;
      }

      ImageView pinCodeCircle2 = ViewBindings.findChildViewById(rootView, R.id.pinCodeCircle2);
      if (pinCodeCircle2 == null) {
        id = R.id.pinCodeCircle2;
        break missingId;
      }

      ImageView pinCodeCircle3 = ViewBindings.findChildViewById(rootView, R.id.pinCodeCircle3);
      if (pinCodeCircle3 == null) {
        id = R.id.pinCodeCircle3;
        break missingId;
      }

      ImageView pinCodeCircle4 = ViewBindings.findChildViewById(rootView, R.id.pinCodeCircle4);
      if (pinCodeCircle4 == null) {
        id = R.id.pinCodeCircle4;
        break missingId;
      }

      RelativeLayout rlNewYear = ViewBindings.findChildViewById(rootView, R.id.rlNewYear);
      if (rlNewYear == null) {
        id = R.id.rlNewYear;
        break missingId;
      }

      TextView textPinCodeMessage = ViewBindings.findChildViewById(rootView, R.id.textPinCodeMessage);
      if (textPinCodeMessage == null) {
        id = R.id.textPinCodeMessage;
        break missingId;
      }

      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, and the root cast requires
      // a ConstraintLayout.
      return new ActivityPinCodeBinding((ConstraintLayout) rootView, bioFingerprint, button0,
          button1, button2, button3, button4, button5, button6, button7, button8, button9,
          buttonClear, mBackground, pinCodeCircle1, pinCodeCircle2, pinCodeCircle3, pinCodeCircle4,
          rlNewYear, textPinCodeMessage, toolbar);
    }
    // Only one ID is reported even if several views are missing, and getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
