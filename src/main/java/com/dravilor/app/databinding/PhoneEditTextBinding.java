/*
 * Binds phone_edit_text to its children under a LinearLayoutCompat root: a MaskEditText input, a
 * flag image with its container and down arrow, header and bottom text views, clear and action
 * images, a guideline and an input background. Both inflate methods build the tree and delegate to
 * bind, which resolves all ten children by id in a fixed order and throws naming the first absent
 * one. Instances come only from bind, so every field is non-null once a binding exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.base.mask.widget.MaskEditText;

public final class PhoneEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final MaterialTextView bottomTextView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView downArrow;

  /**
   * The view with id editText must be a MaskEditText or a subclass, since bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final MaskEditText editText;

  @NonNull
  public final ConstraintLayout flagContainer;

  @NonNull
  public final AppCompatImageView flagImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ConstraintLayout inputBackground;

  private PhoneEditTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView actionButton, @NonNull MaterialTextView bottomTextView,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatImageView downArrow,
      @NonNull MaskEditText editText, @NonNull ConstraintLayout flagContainer,
      @NonNull AppCompatImageView flagImageView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView headerText, @NonNull ConstraintLayout inputBackground) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomTextView = bottomTextView;
    this.clearButton = clearButton;
    this.downArrow = downArrow;
    this.editText = editText;
    this.flagContainer = flagContainer;
    this.flagImageView = flagImageView;
    this.guideline = guideline;
    this.headerText = headerText;
    this.inputBackground = inputBackground;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; addView does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each of the ten lookups. If editText and input_background are both absent,
    // the message names editText, because editText is checked fifth and input_background last.
    missingId: {
      id = R.id.actionButton;
      AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      MaterialTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.clearButton;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // Some ids are snake case (down_arrow, flag_container, input_background) while their fields
      // are camel case; the R.id names must match the layout as written.
      id = R.id.down_arrow;
      AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.editText;
      MaskEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flag_container;
      ConstraintLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      AppCompatImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.input_background;
      ConstraintLayout inputBackground = ViewBindings.findChildViewById(rootView, id);
      if (inputBackground == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the root cast requires a LinearLayoutCompat
      // root.
      return new PhoneEditTextBinding((LinearLayoutCompat) rootView, actionButton, bottomTextView,
          clearButton, downArrow, editText, flagContainer, flagImageView, guideline, headerText,
          inputBackground);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
