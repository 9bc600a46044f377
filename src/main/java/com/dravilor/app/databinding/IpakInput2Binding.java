/*
 * Binds the fourteen child views of an input field layout with a ConstraintLayout root. These are
 * the text field, clear and action image buttons, a flag image with a down arrow, currency and
 * operator code texts, a header layout and title, an error text, the redStar text and a spacer.
 * Both inflate overloads end in bind. bind checks every id in order and builds the object only
 * when all fourteen are present. If any view is missing, it throws an exception naming the first
 * one that is absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.dravilor.app.R;

public final class IpakInput2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView rather than AppCompatImageView like the other image fields, so
   * AppCompat-specific methods need a cast.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final AppCompatTextView currencyText;

  @NonNull
  public final AppCompatImageView downArrow;

  @NonNull
  public final TextView errorMessageTextViewWithRedBackground;

  @NonNull
  public final AppCompatImageView flagImageView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView inputActionButton;

  @NonNull
  public final AppCompatImageView inputActionButton2;

  /**
   * The Material text field that holds the entered text. It is looked up the same way as every
   * other view, with no special handling.
   */
  @NonNull
  public final TextInputEditText ipakInputText;

  @NonNull
  public final ConstraintLayout operatorCodeContainer;

  @NonNull
  public final AppCompatTextView operatorCodeText;

  @NonNull
  public final TextView redStar;

  /**
   * The type is androidx.legacy Space, not android.widget.Space, so a layout using the platform
   * class would throw ClassCastException at bind.
   */
  @NonNull
  public final Space titleStartSpace;

  /**
   * Private, so the only way to get an instance is through bind, after all fourteen views have
   * been found.
   */
  private IpakInput2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearButton,
      @NonNull AppCompatTextView currencyText, @NonNull AppCompatImageView downArrow,
      @NonNull TextView errorMessageTextViewWithRedBackground,
      @NonNull AppCompatImageView flagImageView, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headerTitle, @NonNull AppCompatImageView inputActionButton,
      @NonNull AppCompatImageView inputActionButton2, @NonNull TextInputEditText ipakInputText,
      @NonNull ConstraintLayout operatorCodeContainer,
      @NonNull AppCompatTextView operatorCodeText, @NonNull TextView redStar,
      @NonNull Space titleStartSpace) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.currencyText = currencyText;
    this.downArrow = downArrow;
    this.errorMessageTextViewWithRedBackground = errorMessageTextViewWithRedBackground;
    this.flagImageView = flagImageView;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.inputActionButton = inputActionButton;
    this.inputActionButton2 = inputActionButton2;
    this.ipakInputText = ipakInputText;
    this.operatorCodeContainer = operatorCodeContainer;
    this.operatorCodeText = operatorCodeText;
    this.redStar = redStar;
    this.titleStartSpace = titleStartSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakInput2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is ipak_input_2 with underscores. A view added by hand after inflating with
    // attach false requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ipak_input_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakInput2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow constructor argument order, so if clearButton and redStar are both missing,
      // only clearButton is named.
      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.currencyText;
      AppCompatTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      // The id is down_arrow while the field is downArrow. Renaming the layout id changes this
      // reference but not the field name.
      id = R.id.down_arrow;
      AppCompatImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.errorMessageTextViewWithRedBackground;
      TextView errorMessageTextViewWithRedBackground = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextViewWithRedBackground == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      AppCompatImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.inputActionButton;
      AppCompatImageView inputActionButton = ViewBindings.findChildViewById(rootView, id);
      if (inputActionButton == null) {
        break missingId;
      }

      id = R.id.inputActionButton2;
      AppCompatImageView inputActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (inputActionButton2 == null) {
        break missingId;
      }

      id = R.id.ipakInputText;
      // A view with this id that is not a TextInputEditText throws ClassCastException at this
      // assignment, not the missing-view error.
      TextInputEditText ipakInputText = ViewBindings.findChildViewById(rootView, id);
      if (ipakInputText == null) {
        break missingId;
      }

      id = R.id.operatorCodeContainer;
      ConstraintLayout operatorCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (operatorCodeContainer == null) {
        break missingId;
      }

      id = R.id.operatorCodeText;
      AppCompatTextView operatorCodeText = ViewBindings.findChildViewById(rootView, id);
      if (operatorCodeText == null) {
        break missingId;
      }

      id = R.id.redStar;
      TextView redStar = ViewBindings.findChildViewById(rootView, id);
      if (redStar == null) {
        break missingId;
      }

      id = R.id.titleStartSpace;
      Space titleStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleStartSpace == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new IpakInput2Binding((ConstraintLayout) rootView, clearButton, currencyText,
          downArrow, errorMessageTextViewWithRedBackground, flagImageView, headerLayout,
          headerTitle, inputActionButton, inputActionButton2, ipakInputText, operatorCodeContainer,
          operatorCodeText, redStar, titleStartSpace);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
