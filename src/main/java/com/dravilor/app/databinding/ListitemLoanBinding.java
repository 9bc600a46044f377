/*
 * Holds typed references to the ten child views of the listitem_loan layout: a nested LinearLayout
 * named container, a plain View, an IpakHorizontalProgress and seven TextViews. Each inflate call
 * builds the tree and passes the root to bind. bind resolves the ids one after another and
 * constructs the binding only when none of them is null. The first failure aborts with a
 * NullPointerException whose message holds the missing view's resource name.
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
import com.dravilor.mobile.view.IpakHorizontalProgress;

public final class ListitemLoanBinding implements ViewBinding {
  /**
   * Exposed through getRoot. This is the view bind received, while container is a separate field
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as View, so the binding only guarantees that a view with this id exists, not its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IpakHorizontalProgress progressLoan;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAutopay;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPaidPercent;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textRemainingAmount;

  /**
   * Private: only bind makes instances, after every argument has passed its null check.
   */
  private ListitemLoanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull IpakHorizontalProgress progressLoan,
      @NonNull TextView textAmount, @NonNull TextView textAutopay, @NonNull TextView textCurrency,
      @NonNull TextView textName, @NonNull TextView textPaidPercent, @NonNull TextView textRate,
      @NonNull TextView textRemainingAmount) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.progressLoan = progressLoan;
    this.textAmount = textAmount;
    this.textAutopay = textAutopay;
    this.textCurrency = textCurrency;
    this.textName = textName;
    this.textPaidPercent = textPaidPercent;
    this.textRate = textRate;
    this.textRemainingAmount = textRemainingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a parent and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root for bind. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listitem_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLoanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.container;
      // A view found under this id but of another class makes the generic assignment throw
      // ClassCastException rather than break out.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progressLoan;
      IpakHorizontalProgress progressLoan = ViewBindings.findChildViewById(rootView, id);
      if (progressLoan == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textAutopay;
      TextView textAutopay = ViewBindings.findChildViewById(rootView, id);
      if (textAutopay == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPaidPercent;
      TextView textPaidPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPaidPercent == null) {
        break missingId;
      }

      id = R.id.textRate;
      TextView textRate = ViewBindings.findChildViewById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.textRemainingAmount;
      TextView textRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingAmount == null) {
        break missingId;
      }

      return new ListitemLoanBinding((LinearLayout) rootView, container, divider, progressLoan,
          textAmount, textAutopay, textCurrency, textName, textPaidPercent, textRate,
          textRemainingAmount);
    }
    // id is the value assigned just before the failed lookup, so it names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
