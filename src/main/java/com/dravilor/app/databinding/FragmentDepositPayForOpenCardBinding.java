/*
 * Binds the layout R.layout.fragment_deposit_pay_for_open_card to typed references for a card
 * picker, an amount input and a progress FrameLayout. The path is inflate, then bind, then the
 * private constructor. bind resolves each id in turn and stops at the first missing one. The field
 * set and lookup sequence match those of the open-account binding, but this binding inflates a
 * different layout resource.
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

public final class FragmentDepositPayForOpenCardBinding implements ViewBinding {
  /**
   * Not public. Callers reach the root through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakItemPicker cardPicker;

  @NonNull
  public final IpakAmountInput inputAmount;

  @NonNull
  public final FrameLayout progress;

  private FragmentDepositPayForOpenCardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDepositPayForOpenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPayForOpenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A parent given here shapes the root's layout
    // params, and the addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_deposit_pay_for_open_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPayForOpenCardBinding bind(@NonNull View rootView) {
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

      // Only reached once cardPicker, inputAmount and progress are all non-null. The root must be
      // a LinearLayout or the cast throws.
      return new FragmentDepositPayForOpenCardBinding((LinearLayout) rootView, cardPicker,
          inputAmount, progress);
    }
    // getResourceName turns the id left from the failing lookup into its resource name. For
    // instance, a missing progress view yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
