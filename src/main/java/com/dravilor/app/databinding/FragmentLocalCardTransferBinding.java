/*
 * Binds the views of the fragment_local_card_transfer layout to seventeen typed fields: inputs,
 * commission views, totals, a pager, a scroll view and buttons. Both inflate overloads read the
 * layout and pass its root to bind. bind checks each child id in turn and throws a
 * NullPointerException naming the first one absent. Only when all seventeen are found does the
 * private constructor run, so each public field is final and never null afterwards.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravilor.app.R;
import com.dravilor.mobile.screen.p2p.views.ReceiverInputView;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.input.IpakInput;

public final class FragmentLocalCardTransferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commissionCheckboxContainer;

  @NonNull
  public final TextView commissionErrorText;

  @NonNull
  public final ConstraintLayout commissionInfoContainer;

  @NonNull
  public final ProgressBar commissionLoader;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final IpakCheckbox includeFeeCheckbox;

  @NonNull
  public final IpakAmountInput inputAmount;

  @NonNull
  public final ReceiverInputView inputCardPhoneNumber;

  @NonNull
  public final IpakInput inputComment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final TextView notAvailableCardsText;

  @NonNull
  public final ImageView selectContactButton;

  @NonNull
  public final ImageView selectReceiverButton;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance can only come from bind, after all seventeen lookups have returned a
   * view.
   */
  private FragmentLocalCardTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commissionCheckboxContainer, @NonNull TextView commissionErrorText,
      @NonNull ConstraintLayout commissionInfoContainer, @NonNull ProgressBar commissionLoader,
      @NonNull TextView commissionText, @NonNull IpakCheckbox includeFeeCheckbox,
      @NonNull IpakAmountInput inputAmount, @NonNull ReceiverInputView inputCardPhoneNumber,
      @NonNull IpakInput inputComment, @NonNull NestedScrollView nestedScrollView,
      @NonNull IpakButton2 nextButton, @NonNull TextView notAvailableCardsText,
      @NonNull ImageView selectContactButton, @NonNull ImageView selectReceiverButton,
      @NonNull TextView totalAmount, @NonNull TextView totalText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.commissionCheckboxContainer = commissionCheckboxContainer;
    this.commissionErrorText = commissionErrorText;
    this.commissionInfoContainer = commissionInfoContainer;
    this.commissionLoader = commissionLoader;
    this.commissionText = commissionText;
    this.includeFeeCheckbox = includeFeeCheckbox;
    this.inputAmount = inputAmount;
    this.inputCardPhoneNumber = inputCardPhoneNumber;
    this.inputComment = inputComment;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.notAvailableCardsText = notAvailableCardsText;
    this.selectContactButton = selectContactButton;
    this.selectReceiverButton = selectReceiverButton;
    this.totalAmount = totalAmount;
    this.totalText = totalText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalCardTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only lends layout params, and the root
    // is added by hand below when asked, so bind always receives the layout's own root. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_local_card_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalCardTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks follow the field order. If commissionLoader and totalText are both missing, only
    // commissionLoader is reported, because the break skips every later lookup.
    missingId: {
      id = R.id.commissionCheckboxContainer;
      // findChildViewById searches the subtrees of rootView's children. Each view may sit at any
      // depth below the root, but the root itself is never matched.
      LinearLayout commissionCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (commissionCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.commissionErrorText;
      TextView commissionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (commissionErrorText == null) {
        break missingId;
      }

      id = R.id.commissionInfoContainer;
      ConstraintLayout commissionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (commissionInfoContainer == null) {
        break missingId;
      }

      id = R.id.commissionLoader;
      ProgressBar commissionLoader = ViewBindings.findChildViewById(rootView, id);
      if (commissionLoader == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.includeFeeCheckbox;
      // If the view with this id is of another class than the declared type, the assignment throws
      // ClassCastException rather than reaching the missing-view error. The same holds for every
      // lookup here.
      IpakCheckbox includeFeeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeCheckbox == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      IpakAmountInput inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputCardPhoneNumber;
      ReceiverInputView inputCardPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCardPhoneNumber == null) {
        break missingId;
      }

      id = R.id.inputComment;
      IpakInput inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.selectContactButton;
      ImageView selectContactButton = ViewBindings.findChildViewById(rootView, id);
      if (selectContactButton == null) {
        break missingId;
      }

      id = R.id.selectReceiverButton;
      ImageView selectReceiverButton = ViewBindings.findChildViewById(rootView, id);
      if (selectReceiverButton == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The resource id is view_pager but the field is viewPager, so renaming one in the layout or
      // here does not carry over to the other.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentLocalCardTransferBinding((LinearLayout) rootView,
          commissionCheckboxContainer, commissionErrorText, commissionInfoContainer,
          commissionLoader, commissionText, includeFeeCheckbox, inputAmount, inputCardPhoneNumber,
          inputComment, nestedScrollView, nextButton, notAvailableCardsText, selectContactButton,
          selectReceiverButton, totalAmount, totalText, viewPager);
    }
    // Only a break reaches this line, with id still set to the failed lookup. getResourceName
    // gives the full name, such as package:id/totalText, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
