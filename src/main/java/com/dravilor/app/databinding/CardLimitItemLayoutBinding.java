/*
 * Binds the card limit row layout: its LinearLayout root plus the limit amount and limit name text
 * views. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind looks up each child by ID and constructs the binding only when all are found, so
 * the public fields of any instance are never null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CardLimitItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView limitAmountTextView;

  @NonNull
  public final TextView limitNameTextView;

  private CardLimitItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView limitAmountTextView, @NonNull TextView limitNameTextView) {
    this.rootView = rootView;
    this.limitAmountTextView = limitAmountTextView;
    this.limitNameTextView = limitNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLimitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLimitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return parent instead
    // of the new row; when attachment is requested, the row is added to parent on the next lines.
    View root = inflater.inflate(R.layout.card_limit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLimitItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The first lookup that comes back null leaves the block with id still set to that view's ID.
    missingId: {
      id = R.id.limitAmountTextView;
      TextView limitAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitAmountTextView == null) {
        break missingId;
      }

      id = R.id.limitNameTextView;
      TextView limitNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitNameTextView == null) {
        break missingId;
      }

      return new CardLimitItemLayoutBinding((LinearLayout) rootView, limitAmountTextView,
          limitNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
