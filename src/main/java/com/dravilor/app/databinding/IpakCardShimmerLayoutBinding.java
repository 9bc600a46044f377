/*
 * Binds the ipak_card_shimmer_layout layout to typed references under a ShimmerFrameLayout root.
 * The layout holds eight placeholders shaped like a card: three plain Views (bankLogo, cardLogo,
 * mainCardIcon) and five TextViews (balance, expiry, name, number and currency). inflate creates
 * the tree and hands its root to bind. bind resolves all eight children by ID in a fixed order and
 * builds the immutable binding. If any lookup comes back empty, it throws instead. Starting or
 * stopping the shimmer is left to the caller through getRoot.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravilor.app.R;

public final class IpakCardShimmerLayoutBinding implements ViewBinding {
  /**
   * The root is the ShimmerFrameLayout itself, so getRoot is the handle for controlling the
   * shimmer effect over all the placeholders.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View bankLogo;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardExpire;

  @NonNull
  public final View cardLogo;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final View mainCardIcon;

  private IpakCardShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View bankLogo, @NonNull TextView cardBalance, @NonNull TextView cardExpire,
      @NonNull View cardLogo, @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull TextView currencyText, @NonNull View mainCardIcon) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.cardBalance = cardBalance;
    this.cardExpire = cardExpire;
    this.cardLogo = cardLogo;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.currencyText = currencyText;
    this.mainCardIcon = mainCardIcon;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakCardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakCardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params for the root. Attaching is always done afterwards
    // with addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.ipak_card_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakCardShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in constructor order, and each one stores its ID in id first. A break
    // therefore leaves id on the first missing view, and no later views are searched. If
    // cardExpire is absent, bankLogo and cardBalance have been found, id holds R.id.cardExpire,
    // and the exception message ends with that resource name.
    missingId: {
      id = R.id.bankLogo;
      // Typed as View rather than an image or text class, so any widget type with this ID
      // satisfies the lookup.
      View bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardExpire;
      TextView cardExpire = ViewBindings.findChildViewById(rootView, id);
      if (cardExpire == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      View cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.mainCardIcon;
      View mainCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainCardIcon == null) {
        break missingId;
      }

      // Only after all eight are found is the root cast. The cast throws ClassCastException when
      // the layout's root is not a ShimmerFrameLayout.
      return new IpakCardShimmerLayoutBinding((ShimmerFrameLayout) rootView, bankLogo, cardBalance,
          cardExpire, cardLogo, cardName, cardNumber, currencyText, mainCardIcon);
    }
    // Reached only through a break, so id always names a view that was not found. getResourceName
    // gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
