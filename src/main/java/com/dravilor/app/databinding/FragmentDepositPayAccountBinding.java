/*
 * Binds the fragment_deposit_pay_account layout to a holder for its LinearLayout root and three
 * custom views: an IpakItemPicker, an IpakAmountInput and an IpakInput. Both inflate overloads end
 * in bind. bind looks these views up in a fixed order and builds the holder only when all three
 * are present. The class only exposes the views; reading or checking their values is left to
 * callers.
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

import com.dravilor.app.R;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class FragmentDepositPayAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakItemPicker cardPicker;

  @NonNull
  public final IpakAmountInput inputAmount;

  @NonNull
  public final IpakInput inputDepositNumber;

  private FragmentDepositPayAccountBinding(@NonNull LinearLayout rootView,
      @NonNull IpakItemPicker cardPicker, @NonNull IpakAmountInput inputAmount,
      @NonNull IpakInput inputDepositNumber) {
    this.rootView = rootView;
    this.cardPicker = cardPicker;
    this.inputAmount = inputAmount;
    this.inputDepositNumber = inputDepositNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositPayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.fragment_deposit_pay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPayAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is cardPicker, inputAmount, inputDepositNumber, and the first one missing is
      // reported. For example, if both inputAmount and inputDepositNumber are absent, the message
      // names inputAmount.
      id = R.id.cardPicker;
      IpakItemPicker cardPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardPicker == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      IpakAmountInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputDepositNumber;
      IpakInput inputDepositNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputDepositNumber == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new FragmentDepositPayAccountBinding((LinearLayout) rootView, cardPicker, inputAmount,
          inputDepositNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
