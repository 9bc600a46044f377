/*
 * Gives typed access to the views of korona_pay_refund_fragment under a ConstraintLayout root:
 * three TextViews, a LinearLayout, an IpakMiniCardBlock and an IpakButton2. Construction always
 * runs through bind, which both inflate overloads call after inflating. Bind finds every child by
 * id and either returns a fully populated binding or throws. All references are final and stay
 * fixed for the lifetime of the binding object.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;

public final class KoronaPayRefundFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final IpakMiniCardBlock cardBlock;

  @NonNull
  public final LinearLayout courseContainer;

  @NonNull
  public final TextView courseTextView;

  @NonNull
  public final TextView finalAmountTextView;

  @NonNull
  public final IpakButton2 nextButton;

  /**
   * Private, so every instance comes from bind with all arguments already checked against null.
   */
  private KoronaPayRefundFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull IpakMiniCardBlock cardBlock,
      @NonNull LinearLayout courseContainer, @NonNull TextView courseTextView,
      @NonNull TextView finalAmountTextView, @NonNull IpakButton2 nextButton) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cardBlock = cardBlock;
    this.courseContainer = courseContainer;
    this.courseTextView = courseTextView;
    this.finalAmountTextView = finalAmountTextView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters from a container until a
   * caller adds it to one.
   */
  @NonNull
  public static KoronaPayRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach. Attaching is done separately with addView, and
   * only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static KoronaPayRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.korona_pay_refund_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in declaration order. Because id is overwritten just before each lookup, a
   * null result followed by break leaves id equal to the missing child's id. With amountTextView
   * and cardBlock present but courseContainer absent, the thrown message names courseContainer and
   * the remaining three lookups are skipped.
   */
  @NonNull
  public static KoronaPayRefundFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cardBlock;
      IpakMiniCardBlock cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.courseContainer;
      LinearLayout courseContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseContainer == null) {
        break missingId;
      }

      id = R.id.courseTextView;
      TextView courseTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTextView == null) {
        break missingId;
      }

      id = R.id.finalAmountTextView;
      TextView finalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalAmountTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Casting rootView here means a root of any other type fails with ClassCastException, even
      // after all lookups succeed.
      return new KoronaPayRefundFragmentBinding((ConstraintLayout) rootView, amountTextView,
          cardBlock, courseContainer, courseTextView, finalAmountTextView, nextButton);
    }
    // Turns the leftover id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
