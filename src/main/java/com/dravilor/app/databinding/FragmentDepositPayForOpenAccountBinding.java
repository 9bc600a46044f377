/*
 * Binds the layout R.layout.fragment_deposit_pay_for_open_account to a card picker, an amount
 * input and a FrameLayout with the id progress. inflate creates the tree and delegates to bind.
 * bind checks the three ids in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class FragmentDepositPayForOpenAccountBinding implements ViewBinding {
  /**
   * Private root of the inflated tree. getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakItemPicker cardPicker;

  @NonNull
  public final IpakAmountInput inputAmount;

  @NonNull
  public final FrameLayout progress;

  private FragmentDepositPayForOpenAccountBinding(@NonNull LinearLayout rootView,
      @NonNull IpakItemPicker cardPicker, @NonNull IpakAmountInput inputAmount,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.cardPicker = cardPicker;
    this.inputAmount = inputAmount;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositPayForOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPayForOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the explicit
    // addView below does the attaching, which fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_deposit_pay_for_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPayForOpenAccountBinding bind(@NonNull View rootView) {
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

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. A root that is not a LinearLayout
      // makes the cast throw ClassCastException.
      return new FragmentDepositPayForOpenAccountBinding((LinearLayout) rootView, cardPicker,
          inputAmount, progress);
    }
    // The lookup order decides the report. If inputAmount and progress are both absent, the break
    // after inputAmount fires first, so only inputAmount is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
