/*
 * Binds the kp_history_item layout, a LinearLayout root holding fifteen required child views, to
 * public typed fields. inflate creates the view, optionally attaches it to a parent, and then
 * hands it to bind. bind resolves each child by ID in field order and returns a filled binding, or
 * throws naming the first absent view. The instance holds only view references, which are fixed at
 * construction.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class KpHistoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as MaterialTextView, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final TextView dateTextViewHeader;

  @NonNull
  public final TextView destinationCountryName;

  @NonNull
  public final TextView destinationCountryTitle;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final TextView fioTextView;

  /**
   * Found by ID as a child, so it is a separate object from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView receiverTitle;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatImageView stateImageView;

  @NonNull
  public final MaterialTextView stateTextView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private KpHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTextView,
      @NonNull TextView amountTitle, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialTextView dateTextView, @NonNull TextView dateTextViewHeader,
      @NonNull TextView destinationCountryName, @NonNull TextView destinationCountryTitle,
      @NonNull ConstraintLayout detailsContainer, @NonNull TextView fioTextView,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView receiverTitle,
      @NonNull AppCompatImageView rightArrow, @NonNull AppCompatImageView stateImageView,
      @NonNull MaterialTextView stateTextView, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountTitle = amountTitle;
    this.bottomLayout = bottomLayout;
    this.dateTextView = dateTextView;
    this.dateTextViewHeader = dateTextViewHeader;
    this.destinationCountryName = destinationCountryName;
    this.destinationCountryTitle = destinationCountryTitle;
    this.detailsContainer = detailsContainer;
    this.fioTextView = fioTextView;
    this.parentLayout = parentLayout;
    this.receiverTitle = receiverTitle;
    this.rightArrow = rightArrow;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KpHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KpHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // while leaving the attach step to the next lines. attachToParent true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.kp_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KpHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookups run in field order, and the first null breaks out and skips the rest. For
    // example, if both amountTitle and fioTextView are missing, only amountTitle is reported,
    // because id still holds R.id.amountTitle when the break fires.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateTextViewHeader;
      TextView dateTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewHeader == null) {
        break missingId;
      }

      id = R.id.destinationCountryName;
      TextView destinationCountryName = ViewBindings.findChildViewById(rootView, id);
      if (destinationCountryName == null) {
        break missingId;
      }

      id = R.id.destinationCountryTitle;
      TextView destinationCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationCountryTitle == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.fioTextView;
      TextView fioTextView = ViewBindings.findChildViewById(rootView, id);
      if (fioTextView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.receiverTitle;
      TextView receiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverTitle == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      AppCompatImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      MaterialTextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view message.
      return new KpHistoryItemBinding((LinearLayout) rootView, amountTextView, amountTitle,
          bottomLayout, dateTextView, dateTextViewHeader, destinationCountryName,
          destinationCountryTitle, detailsContainer, fioTextView, parentLayout, receiverTitle,
          rightArrow, stateImageView, stateTextView, topContainer);
    }
    // Converts the ID left in id into its resource name, so the exception names the absent view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
