/*
 * Binds one listitem_deposit row, whose LinearLayout root holds six text views, each required. The
 * inflate overloads only load the layout and optionally attach it, then delegate to bind. bind
 * checks each id in a fixed order and either returns a binding whose final fields hold the six
 * views found, or throws naming the first one missing. Callers then set the texts through the
 * public fields and show the row through getRoot.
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

public final class ListitemDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView depositAmount;

  @NonNull
  public final TextView depositCurrency;

  @NonNull
  public final TextView depositNumber;

  @NonNull
  public final TextView depositOpenDate;

  @NonNull
  public final TextView depositPercent;

  @NonNull
  public final TextView depositTitle;

  private ListitemDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView depositAmount,
      @NonNull TextView depositCurrency, @NonNull TextView depositNumber,
      @NonNull TextView depositOpenDate, @NonNull TextView depositPercent,
      @NonNull TextView depositTitle) {
    this.rootView = rootView;
    this.depositAmount = depositAmount;
    this.depositCurrency = depositCurrency;
    this.depositNumber = depositNumber;
    this.depositOpenDate = depositOpenDate;
    this.depositPercent = depositPercent;
    this.depositTitle = depositTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no layout params taken from its
    // XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDepositBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in declaration order. For example, if depositOpenDate and depositTitle
      // were both missing, the break happens at depositOpenDate and the message names only that
      // view.
      id = R.id.depositAmount;
      TextView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.depositCurrency;
      TextView depositCurrency = ViewBindings.findChildViewById(rootView, id);
      if (depositCurrency == null) {
        break missingId;
      }

      id = R.id.depositNumber;
      TextView depositNumber = ViewBindings.findChildViewById(rootView, id);
      if (depositNumber == null) {
        break missingId;
      }

      id = R.id.depositOpenDate;
      TextView depositOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (depositOpenDate == null) {
        break missingId;
      }

      id = R.id.depositPercent;
      TextView depositPercent = ViewBindings.findChildViewById(rootView, id);
      if (depositPercent == null) {
        break missingId;
      }

      id = R.id.depositTitle;
      TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a view of another type passed to
      // bind throws ClassCastException.
      return new ListitemDepositBinding((LinearLayout) rootView, depositAmount, depositCurrency,
          depositNumber, depositOpenDate, depositPercent, depositTitle);
    }
    // Converts the id left by the break into its package:type/entry name, for example one ending
    // in id/depositOpenDate, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
