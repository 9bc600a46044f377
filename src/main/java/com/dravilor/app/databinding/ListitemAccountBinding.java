/*
 * Binds listitem_account, a LinearLayout root with five required text views: amount, currency,
 * account number, title and branch number. inflate creates the view, optionally attaches it to a
 * parent, and hands it to bind. bind resolves each child in field order and returns a binding only
 * if all five are present; otherwise it throws naming the first absent ID.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAmount;

  @NonNull
  public final TextView accountCurrency;

  /**
   * accountNumber and branchNumber are typed AppCompatTextView while the other three are plain
   * TextView. Those two IDs must therefore point at AppCompatTextView views or subclasses, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final AppCompatTextView branchNumber;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ListitemAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountAmount,
      @NonNull TextView accountCurrency, @NonNull AppCompatTextView accountNumber,
      @NonNull TextView accountTitle, @NonNull AppCompatTextView branchNumber) {
    this.rootView = rootView;
    this.accountAmount = accountAmount;
    this.accountCurrency = accountCurrency;
    this.accountNumber = accountNumber;
    this.accountTitle = accountTitle;
    this.branchNumber = branchNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. With attachToParent true it must also be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.listitem_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // For example, if branchNumber is the only missing child, four lookups succeed, id becomes
    // R.id.branchNumber, and the break sends control to the message below.
    missingId: {
      id = R.id.accountAmount;
      TextView accountAmount = ViewBindings.findChildViewById(rootView, id);
      if (accountAmount == null) {
        break missingId;
      }

      id = R.id.accountCurrency;
      TextView accountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (accountCurrency == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.branchNumber;
      AppCompatTextView branchNumber = ViewBindings.findChildViewById(rootView, id);
      if (branchNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListitemAccountBinding((LinearLayout) rootView, accountAmount, accountCurrency,
          accountNumber, accountTitle, branchNumber);
    }
    // Converts the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
