/*
 * Binds the views of the R.layout.korona_pay_calculate_fragment layout to typed fields, so a
 * screen can reach them without doing its own lookups. Callers use inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a view they already have. bind
 * looks up all eleven child views by id in a fixed order and wraps the included loader view in its
 * own binding. Only then does it build the object, so every public field is non-null once an
 * instance exists. If any view is missing, bind throws instead of returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;
import com.dravilor.mobile.view.input.ZKInput;

public final class KoronaPayCalculateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calculateFeeRecyclerView;

  @NonNull
  public final IpakMiniCardBlock cardBlock;

  @NonNull
  public final LinearLayout currencySpinner;

  @NonNull
  public final MaterialTextView currenyPopUpTextView;

  /**
   * This holds a binding for an included layout rather than a plain view. It is built by calling
   * LoaderTransparentLayoutBinding.bind on the child found under the feeLoader id, and the
   * loader's own views are reached through it.
   */
  @NonNull
  public final LoaderTransparentLayoutBinding feeLoader;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final ZKInput receiverInput;

  @NonNull
  public final TextView receiverInputTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ZKInput senderInput;

  @NonNull
  public final ZKInput wuPromoCodeInput;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private KoronaPayCalculateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calculateFeeRecyclerView, @NonNull IpakMiniCardBlock cardBlock,
      @NonNull LinearLayout currencySpinner, @NonNull MaterialTextView currenyPopUpTextView,
      @NonNull LoaderTransparentLayoutBinding feeLoader, @NonNull IpakButton2 nextButton,
      @NonNull ZKInput receiverInput, @NonNull TextView receiverInputTitle,
      @NonNull NestedScrollView scrollView, @NonNull ZKInput senderInput,
      @NonNull ZKInput wuPromoCodeInput) {
    this.rootView = rootView;
    this.calculateFeeRecyclerView = calculateFeeRecyclerView;
    this.cardBlock = cardBlock;
    this.currencySpinner = currencySpinner;
    this.currenyPopUpTextView = currenyPopUpTextView;
    this.feeLoader = feeLoader;
    this.nextButton = nextButton;
    this.receiverInput = receiverInput;
    this.receiverInputTitle = receiverInputTitle;
    this.scrollView = scrollView;
    this.senderInput = senderInput;
    this.wuPromoCodeInput = wuPromoCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params from a container are applied and the root is not
   * attached anywhere.
   */
  @NonNull
  public static KoronaPayCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static KoronaPayCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Here parent
    // only supplies layout params, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.korona_pay_calculate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and stops at the first one that is missing.
   */
  @NonNull
  public static KoronaPayCalculateFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after an early exit it still names the
    // view that was not found.
    int id;
    // Every null lookup breaks out of this labelled block, skipping the return and falling through
    // to the exception. Reaching the end of the block means all views were found.
    missingId: {
      id = R.id.calculateFeeRecyclerView;
      RecyclerView calculateFeeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calculateFeeRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardBlock;
      IpakMiniCardBlock cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.currencySpinner;
      LinearLayout currencySpinner = ViewBindings.findChildViewById(rootView, id);
      if (currencySpinner == null) {
        break missingId;
      }

      id = R.id.currenyPopUpTextView;
      MaterialTextView currenyPopUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (currenyPopUpTextView == null) {
        break missingId;
      }

      id = R.id.feeLoader;
      View feeLoader = ViewBindings.findChildViewById(rootView, id);
      if (feeLoader == null) {
        break missingId;
      }
      // If LoaderTransparentLayoutBinding.bind throws here, none of the lookups below run.
      LoaderTransparentLayoutBinding binding_feeLoader = LoaderTransparentLayoutBinding.bind(feeLoader);

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.receiverInput;
      ZKInput receiverInput = ViewBindings.findChildViewById(rootView, id);
      if (receiverInput == null) {
        break missingId;
      }

      id = R.id.receiverInputTitle;
      TextView receiverInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiverInputTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.senderInput;
      ZKInput senderInput = ViewBindings.findChildViewById(rootView, id);
      if (senderInput == null) {
        break missingId;
      }

      id = R.id.wuPromoCodeInput;
      ZKInput wuPromoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (wuPromoCodeInput == null) {
        break missingId;
      }

      return new KoronaPayCalculateFragmentBinding((ConstraintLayout) rootView,
          calculateFeeRecyclerView, cardBlock, currencySpinner, currenyPopUpTextView,
          binding_feeLoader, nextButton, receiverInput, receiverInputTitle, scrollView, senderInput,
          wuPromoCodeInput);
    }
    // Example: if senderInput is absent, id still equals R.id.senderInput, so the message is
    // "Missing required view with ID: " followed by its resource name in package:id/senderInput
    // form. The lookups before it succeeded, and the ones after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
