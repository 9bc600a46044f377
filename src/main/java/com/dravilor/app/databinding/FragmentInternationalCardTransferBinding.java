/*
 * Binds the views of the fragment_international_card_transfer layout to typed fields, so callers
 * reach them without their own id lookups. Both inflate overloads read the layout and hand its
 * root to bind. bind finds each of the eight required child views by id and stops at the first one
 * that is missing, throwing a NullPointerException that names it. Otherwise it builds the binding
 * through the private constructor, so every field is final and non-null once an instance exists.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravilor.app.R;
import com.dravilor.mobile.screen.p2p.views.ReceiverInputView;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.input.IpakInput;

public final class FragmentInternationalCardTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountErrorText;

  @NonNull
  public final IpakAmountInput inputAmount;

  @NonNull
  public final ReceiverInputView inputCardNumber;

  @NonNull
  public final IpakInput inputComment;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final TextView notAvailableCardsText;

  @NonNull
  public final ImageView selectReceiverButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all eight
   * lookups.
   */
  private FragmentInternationalCardTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountErrorText, @NonNull IpakAmountInput inputAmount,
      @NonNull ReceiverInputView inputCardNumber, @NonNull IpakInput inputComment,
      @NonNull IpakButton2 nextButton, @NonNull TextView notAvailableCardsText,
      @NonNull ImageView selectReceiverButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.amountErrorText = amountErrorText;
    this.inputAmount = inputAmount;
    this.inputCardNumber = inputCardNumber;
    this.inputComment = inputComment;
    this.nextButton = nextButton;
    this.notAvailableCardsText = notAvailableCardsText;
    this.selectReceiverButton = selectReceiverButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalCardTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no layout params to take from one and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent here only supplies layout params.
    // Attaching is done by hand below, so bind gets the layout's own root in both cases. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_international_card_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalCardTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so when several views are absent only the first is reported.
    // For example, if inputAmount and nextButton are both missing, the message names inputAmount
    // and the later lookups never run.
    missingId: {
      id = R.id.amountErrorText;
      TextView amountErrorText = ViewBindings.findChildViewById(rootView, id);
      if (amountErrorText == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      IpakAmountInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputCardNumber;
      ReceiverInputView inputCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNumber == null) {
        break missingId;
      }

      id = R.id.inputComment;
      IpakInput inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notAvailableCardsText;
      TextView notAvailableCardsText = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableCardsText == null) {
        break missingId;
      }

      id = R.id.selectReceiverButton;
      ImageView selectReceiverButton = ViewBindings.findChildViewById(rootView, id);
      if (selectReceiverButton == null) {
        break missingId;
      }

      // The resource id is view_pager while the field is viewPager, so renaming one does not
      // rename the other.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with a ClassCastException instead of a missing-view error.
      return new FragmentInternationalCardTransferBinding((LinearLayout) rootView, amountErrorText,
          inputAmount, inputCardNumber, inputComment, nextButton, notAvailableCardsText,
          selectReceiverButton, viewPager);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into a name of the form package:id/inputAmount for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
