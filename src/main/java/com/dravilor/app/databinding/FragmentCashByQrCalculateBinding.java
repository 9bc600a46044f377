/*
 * Gives typed, non-null references to the views in the fragment_cash_by_qr_calculate layout. The
 * inflate overloads create the view tree from that resource and always finish in bind. bind looks
 * up every required child by id and stops at the first absent one with a NullPointerException
 * naming it; otherwise it passes all of them to the private constructor. getRoot hands back the
 * view originally given to bind. Nothing here sets text, listeners or adapters; the binding only
 * holds the final references for other code to use.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.CurrencySwitch;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;
import com.dravilor.mobile.view.input.ZKInput;

/**
 * Each of the twenty public view references is final and set exactly once, so a binding never
 * switches to other views after bind; build it only through inflate or bind.
 */
public final class FragmentCashByQrCalculateBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the supplied view to ConstraintLayout only after all
   * lookups succeed, so a root of another type fails with ClassCastException at that point rather
   * than earlier.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ConstraintLayout amountsLayout;

  @NonNull
  public final RecyclerView amountsRecyclerview;

  @NonNull
  public final TextView atmInfoDescriptionTextview;

  @NonNull
  public final ConstraintLayout atmInfoLayout;

  @NonNull
  public final TextView atmInfoTitleTextview;

  @NonNull
  public final IpakButton2 calculateButton;

  @NonNull
  public final IpakMiniCardBlock cardBlock;

  @NonNull
  public final CurrencySwitch currencySwitch;

  @NonNull
  public final TextView currencySwitchText;

  @NonNull
  public final MaterialCardView customAmountButton;

  @NonNull
  public final ZKInput customAmountInput;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final ImageButton hideAtmInfoButton;

  @NonNull
  public final TextView idText;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final TextView selectAmountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView triangleImageView;

  private FragmentCashByQrCalculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull TextView amountTextView,
      @NonNull ConstraintLayout amountsLayout, @NonNull RecyclerView amountsRecyclerview,
      @NonNull TextView atmInfoDescriptionTextview, @NonNull ConstraintLayout atmInfoLayout,
      @NonNull TextView atmInfoTitleTextview, @NonNull IpakButton2 calculateButton,
      @NonNull IpakMiniCardBlock cardBlock, @NonNull CurrencySwitch currencySwitch,
      @NonNull TextView currencySwitchText, @NonNull MaterialCardView customAmountButton,
      @NonNull ZKInput customAmountInput, @NonNull ConstraintLayout filterContainer,
      @NonNull ImageButton hideAtmInfoButton, @NonNull TextView idText,
      @NonNull IpakLoader loader, @NonNull TextView selectAmountText, @NonNull TextView titleText,
      @NonNull ImageView triangleImageView) {
    // Plain field copies; no view is altered or configured during construction.
    this.rootView = rootView;
    this.addressText = addressText;
    this.amountTextView = amountTextView;
    this.amountsLayout = amountsLayout;
    this.amountsRecyclerview = amountsRecyclerview;
    this.atmInfoDescriptionTextview = atmInfoDescriptionTextview;
    this.atmInfoLayout = atmInfoLayout;
    this.atmInfoTitleTextview = atmInfoTitleTextview;
    this.calculateButton = calculateButton;
    this.cardBlock = cardBlock;
    this.currencySwitch = currencySwitch;
    this.currencySwitchText = currencySwitchText;
    this.customAmountButton = customAmountButton;
    this.customAmountInput = customAmountInput;
    this.filterContainer = filterContainer;
    this.hideAtmInfoButton = hideAtmInfoButton;
    this.idText = idText;
    this.loader = loader;
    this.selectAmountText = selectAmountText;
    this.titleText = titleText;
    this.triangleImageView = triangleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so it receives
   * no layout params from a container.
   */
  @NonNull
  public static FragmentCashByQrCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false so the parent only shapes layout params; the flag
   * is honoured afterwards by addView, which throws NullPointerException if parent is null while
   * attachToParent is true.
   */
  @NonNull
  public static FragmentCashByQrCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_by_qr_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeds even if the layout lacks a required id; that only surfaces here, when
    // bind throws.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id in a fixed sequence, writing the id into id
   * before each search. The first null result breaks out of the labelled block, so when several
   * views are missing only the earliest in this sequence is reported. For example, if both loader
   * and titleText are absent, the message names loader.
   */
  @NonNull
  public static FragmentCashByQrCalculateBinding bind(@NonNull View rootView) {
    int id;
    // Every path through this block either returns a binding or breaks, so the code after it runs
    // only for a missing view.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountsLayout;
      ConstraintLayout amountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountsLayout == null) {
        break missingId;
      }

      id = R.id.amountsRecyclerview;
      RecyclerView amountsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (amountsRecyclerview == null) {
        break missingId;
      }

      id = R.id.atmInfoDescriptionTextview;
      TextView atmInfoDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (atmInfoDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.atmInfoLayout;
      ConstraintLayout atmInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (atmInfoLayout == null) {
        break missingId;
      }

      id = R.id.atmInfoTitleTextview;
      TextView atmInfoTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (atmInfoTitleTextview == null) {
        break missingId;
      }

      id = R.id.calculateButton;
      IpakButton2 calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.cardBlock;
      IpakMiniCardBlock cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.currencySwitch;
      CurrencySwitch currencySwitch = ViewBindings.findChildViewById(rootView, id);
      if (currencySwitch == null) {
        break missingId;
      }

      id = R.id.currencySwitchText;
      TextView currencySwitchText = ViewBindings.findChildViewById(rootView, id);
      if (currencySwitchText == null) {
        break missingId;
      }

      id = R.id.customAmountButton;
      MaterialCardView customAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (customAmountButton == null) {
        break missingId;
      }

      id = R.id.customAmountInput;
      ZKInput customAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (customAmountInput == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.hideAtmInfoButton;
      ImageButton hideAtmInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (hideAtmInfoButton == null) {
        break missingId;
      }

      id = R.id.idText;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.selectAmountText;
      TextView selectAmountText = ViewBindings.findChildViewById(rootView, id);
      if (selectAmountText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.triangleImageView;
      ImageView triangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleImageView == null) {
        break missingId;
      }

      // Only reached when all twenty lookups have returned non-null views.
      return new FragmentCashByQrCalculateBinding((ConstraintLayout) rootView, addressText,
          amountTextView, amountsLayout, amountsRecyclerview, atmInfoDescriptionTextview,
          atmInfoLayout, atmInfoTitleTextview, calculateButton, cardBlock, currencySwitch,
          currencySwitchText, customAmountButton, customAmountInput, filterContainer,
          hideAtmInfoButton, idText, loader, selectAmountText, titleText, triangleImageView);
    }
    // id still holds the lookup that failed; getResourceName converts it to its resource name so
    // the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
