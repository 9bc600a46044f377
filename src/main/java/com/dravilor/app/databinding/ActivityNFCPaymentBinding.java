/*
 * Binds the NFC payment screen's layout to a RelativeLayout root and thirteen child views: three
 * Buttons, four TextViews, four LinearLayouts (including paymentLayout, successLayout and
 * failLayout), an ImageView and the toolbar. Callers inflate through either overload or bind an
 * existing view, and every path ends in bind. bind checks all thirteen IDs in alphabetical order
 * and only then calls the private constructor. The binding holds references only; which container
 * is visible and what the buttons do is left to the code that uses it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityNFCPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cancelButton, doneButton and tryButton are plain android.widget.Button, unlike the IpakButton
   * used by the loan-amount binding, so only the standard Button API is available on them.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView centralItemMainAmount;

  /**
   * This container is a separate required view from centralItemMainAmount and
   * centralItemMainCurrency. Removing it from the layout makes bind throw even if both text views
   * remain.
   */
  @NonNull
  public final LinearLayout centralItemMainAmountContainer;

  @NonNull
  public final TextView centralItemMainCurrency;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final LinearLayout failLayout;

  /**
   * Typed as a plain ImageView; this binding loads and animates nothing into it.
   */
  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView sessionTextView;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final Button tryButton;

  /**
   * Parameters are positional and several share a type (four TextViews, four LinearLayouts, three
   * Buttons). The argument order in bind must match exactly, or views land in the wrong fields
   * with no compile error.
   */
  private ActivityNFCPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView centralItemMainAmount,
      @NonNull LinearLayout centralItemMainAmountContainer,
      @NonNull TextView centralItemMainCurrency, @NonNull Button doneButton,
      @NonNull TextView errorMessageTextView, @NonNull LinearLayout failLayout,
      @NonNull ImageView gifImageView, @NonNull LinearLayout paymentLayout,
      @NonNull TextView sessionTextView, @NonNull LinearLayout successLayout,
      @NonNull IpakToolbar toolbar, @NonNull Button tryButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centralItemMainAmount = centralItemMainAmount;
    this.centralItemMainAmountContainer = centralItemMainAmountContainer;
    this.centralItemMainCurrency = centralItemMainCurrency;
    this.doneButton = doneButton;
    this.errorMessageTextView = errorMessageTextView;
    this.failLayout = failLayout;
    this.gifImageView = gifImageView;
    this.paymentLayout = paymentLayout;
    this.sessionTextView = sessionTextView;
    this.successLayout = successLayout;
    this.toolbar = toolbar;
    this.tryButton = tryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNFCPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNFCPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name is activity_n_f_c_payment, with the letters of NFC separated, while the
    // class name keeps them together. attachToRoot is false so that bind receives the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_n_f_c_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNFCPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // For example, if cancelButton and centralItemMainAmount are found but
      // centralItemMainAmountContainer is missing, the block exits with id set to
      // R.id.centralItemMainAmountContainer. Later views such as doneButton are never looked up.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centralItemMainAmount;
      TextView centralItemMainAmount = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainAmount == null) {
        break missingId;
      }

      id = R.id.centralItemMainAmountContainer;
      LinearLayout centralItemMainAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainAmountContainer == null) {
        break missingId;
      }

      id = R.id.centralItemMainCurrency;
      TextView centralItemMainCurrency = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainCurrency == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.failLayout;
      LinearLayout failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.sessionTextView;
      TextView sessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sessionTextView == null) {
        break missingId;
      }

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryButton;
      Button tryButton = ViewBindings.findChildViewById(rootView, id);
      if (tryButton == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups returned non-null. rootView is cast to RelativeLayout
      // here, so a root of another type throws ClassCastException.
      return new ActivityNFCPaymentBinding((RelativeLayout) rootView, cancelButton,
          centralItemMainAmount, centralItemMainAmountContainer, centralItemMainCurrency, doneButton,
          errorMessageTextView, failLayout, gifImageView, paymentLayout, sessionTextView,
          successLayout, toolbar, tryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
