/*
 * Wraps an inflated pin_code_layout_new view tree and exposes its root plus twenty-three child
 * views as typed public final fields. Callers either inflate through one of the two inflate
 * overloads or pass an existing root to bind, and both paths end in bind. bind looks up every
 * child by resource ID and hands all of them to the private constructor. No instance is created
 * unless every lookup succeeds, so each field of a returned binding is non-null. The binding keeps
 * no state beyond these references and does no work after construction.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class PinCodeLayoutNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is already typed as
   * ConstraintLayout because bind casts the root view before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView attemptsCountText;

  /**
   * The ten buttonN text views are filled from R.id.button0 through R.id.button9 in bind, with one
   * lookup each in numeric order.
   */
  @NonNull
  public final AppCompatTextView button0;

  @NonNull
  public final AppCompatTextView button1;

  @NonNull
  public final AppCompatTextView button2;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatTextView button4;

  @NonNull
  public final AppCompatTextView button5;

  @NonNull
  public final AppCompatTextView button6;

  @NonNull
  public final AppCompatTextView button7;

  @NonNull
  public final AppCompatTextView button8;

  @NonNull
  public final AppCompatTextView button9;

  @NonNull
  public final AppCompatImageView buttonClear;

  @NonNull
  public final AppCompatImageView buttonFingerprint;

  /**
   * circle1 to circle4 are four separate image views found by their own IDs; the binding itself
   * does not link them to circlesContainer or to any other field.
   */
  @NonNull
  public final AppCompatImageView circle1;

  @NonNull
  public final AppCompatImageView circle2;

  @NonNull
  public final AppCompatImageView circle3;

  @NonNull
  public final AppCompatImageView circle4;

  @NonNull
  public final LinearLayoutCompat circlesContainer;

  @NonNull
  public final AppCompatTextView forgotPinCode;

  @NonNull
  public final AppCompatImageView ipakLogo;

  @NonNull
  public final ConstraintLayout numbersContainer;

  @NonNull
  public final MaterialTextView pinCodeText;

  @NonNull
  public final LinearLayoutCompat pinCodeTextContainer;

  /**
   * Private, so a binding can only be obtained through bind, directly or via inflate; it only
   * stores the references it is given and checks nothing itself.
   */
  private PinCodeLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView attemptsCountText, @NonNull AppCompatTextView button0,
      @NonNull AppCompatTextView button1, @NonNull AppCompatTextView button2,
      @NonNull AppCompatTextView button3, @NonNull AppCompatTextView button4,
      @NonNull AppCompatTextView button5, @NonNull AppCompatTextView button6,
      @NonNull AppCompatTextView button7, @NonNull AppCompatTextView button8,
      @NonNull AppCompatTextView button9, @NonNull AppCompatImageView buttonClear,
      @NonNull AppCompatImageView buttonFingerprint, @NonNull AppCompatImageView circle1,
      @NonNull AppCompatImageView circle2, @NonNull AppCompatImageView circle3,
      @NonNull AppCompatImageView circle4, @NonNull LinearLayoutCompat circlesContainer,
      @NonNull AppCompatTextView forgotPinCode, @NonNull AppCompatImageView ipakLogo,
      @NonNull ConstraintLayout numbersContainer, @NonNull MaterialTextView pinCodeText,
      @NonNull LinearLayoutCompat pinCodeTextContainer) {
    this.rootView = rootView;
    this.attemptsCountText = attemptsCountText;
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
    this.buttonFingerprint = buttonFingerprint;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circlesContainer = circlesContainer;
    this.forgotPinCode = forgotPinCode;
    this.ipakLogo = ipakLogo;
    this.numbersContainer = numbersContainer;
    this.pinCodeText = pinCodeText;
    this.pinCodeTextContainer = pinCodeTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the caller must attach getRoot() itself.
   */
  @NonNull
  public static PinCodeLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PinCodeLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is false so the returned view is the layout's own root rather than parent;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.pin_code_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, not only one produced by inflate, as long as it is a ConstraintLayout
   * containing every listed ID; otherwise the final cast throws ClassCastException or a failed
   * lookup throws NullPointerException.
   */
  @NonNull
  public static PinCodeLayoutNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before looking it up, so when a lookup returns null and
    // breaks out of this block, id still holds the missing ID. For example, if circle3 is absent,
    // the first fifteen lookups succeed, the break skips the constructor and id is R.id.circle3.
    // Lookups stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.attemptsCountText;
      MaterialTextView attemptsCountText = ViewBindings.findChildViewById(rootView, id);
      if (attemptsCountText == null) {
        break missingId;
      }

      id = R.id.button0;
      AppCompatTextView button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      AppCompatTextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatTextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      AppCompatTextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      AppCompatTextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      AppCompatTextView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      AppCompatTextView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      AppCompatTextView button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      AppCompatTextView button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      AppCompatTextView button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      AppCompatImageView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonFingerprint;
      AppCompatImageView buttonFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (buttonFingerprint == null) {
        break missingId;
      }

      id = R.id.circle1;
      AppCompatImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      AppCompatImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      AppCompatImageView circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      AppCompatImageView circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circlesContainer;
      LinearLayoutCompat circlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (circlesContainer == null) {
        break missingId;
      }

      id = R.id.forgotPinCode;
      AppCompatTextView forgotPinCode = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinCode == null) {
        break missingId;
      }

      id = R.id.ipakLogo;
      AppCompatImageView ipakLogo = ViewBindings.findChildViewById(rootView, id);
      if (ipakLogo == null) {
        break missingId;
      }

      id = R.id.numbersContainer;
      ConstraintLayout numbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (numbersContainer == null) {
        break missingId;
      }

      id = R.id.pinCodeText;
      MaterialTextView pinCodeText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeText == null) {
        break missingId;
      }

      id = R.id.pinCodeTextContainer;
      LinearLayoutCompat pinCodeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTextContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the cast also requires the root
      // itself to be a ConstraintLayout.
      return new PinCodeLayoutNewBinding((ConstraintLayout) rootView, attemptsCountText, button0,
          button1, button2, button3, button4, button5, button6, button7, button8, button9,
          buttonClear, buttonFingerprint, circle1, circle2, circle3, circle4, circlesContainer,
          forgotPinCode, ipakLogo, numbersContainer, pinCodeText, pinCodeTextContainer);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message names
    // the view, for example ending in id/circle3 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
