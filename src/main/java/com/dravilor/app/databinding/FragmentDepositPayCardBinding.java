/*
 * Binds the deposit pay card layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_deposit_pay_card and passes its root to bind. bind looks up the card picker,
 * the amount input and the deposit number input by id, then either returns a binding that holds
 * all three or throws. All fields are final, so one binding stays tied to the views of a single
 * inflated tree.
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

public final class FragmentDepositPayCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakItemPicker cardPicker;

  @NonNull
  public final IpakAmountInput inputAmount;

  @NonNull
  public final IpakInput inputDepositNumber;

  private FragmentDepositPayCardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDepositPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching happens below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deposit_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPayCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentDepositPayCardBinding((LinearLayout) rootView, cardPicker, inputAmount,
          inputDepositNumber);
    }
    // id still holds the failed lookup. For example, if cardPicker is found but inputAmount is
    // not, the message names the inputAmount resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
