/*
 * Binds the history_operation_item_layout, whose root is a MaterialCardView, to typed references
 * for six text views and one LinearLayout. inflate produces the view tree and delegates to bind.
 * bind looks up the seven children by id in a fixed order and builds the holder only if all of
 * them are found. A missing id ends bind with a NullPointerException naming it. The root is cast
 * to MaterialCardView only after every lookup has succeeded.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class HistoryOperationItemLayoutBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot. bind requires the bound view to be a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final MaterialTextView categoryTextView;

  @NonNull
  public final MaterialTextView currencyTextView;

  @NonNull
  public final MaterialTextView dateTextView;

  /**
   * Found by id like the text views, so it is a view inside the card, not the card itself.
   */
  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final MaterialTextView stText;

  @NonNull
  public final MaterialTextView timeTextView;

  /**
   * Called only from bind once all seven views are known to be non-null. The argument order must
   * match the field order bind supplies.
   */
  private HistoryOperationItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView amountTextView, @NonNull MaterialTextView categoryTextView,
      @NonNull MaterialTextView currencyTextView, @NonNull MaterialTextView dateTextView,
      @NonNull LinearLayout historyContainer, @NonNull MaterialTextView stText,
      @NonNull MaterialTextView timeTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.categoryTextView = categoryTextView;
    this.currencyTextView = currencyTextView;
    this.dateTextView = dateTextView;
    this.historyContainer = historyContainer;
    this.stText = stText;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOperationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryOperationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself rather than parent. parent is
    // still used to build fitting layout parameters.
    View root = inflater.inflate(R.layout.history_operation_item_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOperationItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves id pointing at the view that
      // failed. If both categoryTextView and timeTextView are missing, categoryTextView is
      // reported.
      id = R.id.amountTextView;
      // The generic lookup casts to MaterialTextView at this assignment, so a view with this id
      // but another class throws ClassCastException rather than yielding null.
      MaterialTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      MaterialTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      MaterialTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.historyContainer;
      LinearLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.stText;
      MaterialTextView stText = ViewBindings.findChildViewById(rootView, id);
      if (stText == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      MaterialTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong class is detected only after all seven
      // lookups have passed.
      return new HistoryOperationItemLayoutBinding((MaterialCardView) rootView, amountTextView,
          categoryTextView, currencyTextView, dateTextView, historyContainer, stText, timeTextView);
    }
    // Names the failed id in package:type/entry form, e.g. ending in id/stText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
