/*
 * Binds the activity_qr_payment layout: a LinearLayout root holding an amount input, a card
 * picker, a nested container LinearLayout and a toolbar, exposed as typed non-null fields. inflate
 * builds the tree and passes it to bind. bind also accepts a tree inflated elsewhere and returns a
 * binding only when all four children are found.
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
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class ActivityQrPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakAmountInput amountInput;

  @NonNull
  public final IpakItemPicker cardPicker;

  /**
   * container is a LinearLayout separate from the LinearLayout root; getRoot returns the root, not
   * this field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityQrPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull IpakAmountInput amountInput, @NonNull IpakItemPicker cardPicker,
      @NonNull LinearLayout container, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.cardPicker = cardPicker;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root rather than the parent. The manual
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The first failed lookup, in field order, ends the block, so a missing amountInput is
      // reported ahead of any later gap.
      IpakAmountInput amountInput = ViewBindings.findChildViewById(rootView, R.id.amountInput);
      if (amountInput == null) {
        id = R.id.amountInput;
        break missingId;
      }

      IpakItemPicker cardPicker = ViewBindings.findChildViewById(rootView, R.id.cardPicker);
      if (cardPicker == null) {
        id = R.id.cardPicker;
        break missingId;
      }

      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, which matches the return type of getRoot.
      return new ActivityQrPaymentBinding((LinearLayout) rootView, amountInput, cardPicker,
          container, toolbar);
    }
    // getResourceName gives the package:type/entry name of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
