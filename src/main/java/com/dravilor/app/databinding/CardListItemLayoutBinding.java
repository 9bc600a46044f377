/*
 * Binds the card list item layout, exposing its RelativeLayout root and eleven child views: the
 * card's text fields, its images, an activation layout, a blocked-card layer and a SpinKitView
 * loading indicator. Callers get an instance through inflate, which inflates card_list_item_layout
 * and passes the result to bind, or by calling bind on an existing view. bind resolves every child
 * by ID in field order and fails on the first one absent, so every field of a returned binding
 * refers to a view inside the root.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dravilor.app.R;

public final class CardListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activationLayout;

  @NonNull
  public final View blockedCardLayer;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardCurrency;

  @NonNull
  public final TextView cardExpiration;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView payWaveIcon;

  @NonNull
  public final SpinKitView spinKit;

  private CardListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activationLayout, @NonNull View blockedCardLayer,
      @NonNull TextView cardBalance, @NonNull TextView cardCurrency,
      @NonNull TextView cardExpiration, @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull ImageView cardType, @NonNull ImageView logo, @NonNull ImageView payWaveIcon,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.activationLayout = activationLayout;
    this.blockedCardLayer = blockedCardLayer;
    this.cardBalance = cardBalance;
    this.cardCurrency = cardCurrency;
    this.cardExpiration = cardExpiration;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.logo = logo;
    this.payWaveIcon = payWaveIcon;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent without adding
    // it; adding it separately keeps the returned view as the item itself rather than parent.
    View root = inflater.inflate(R.layout.card_list_item_layout, parent, false);
    // attachToParent true with a null parent fails in addView, so callers passing no parent must
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup assigns id before searching, so when a lookup returns null the break leaves id
    // naming that view; with activationLayout present but blockedCardLayer missing, id holds
    // R.id.blockedCardLayer at the throw.
    missingId: {
      id = R.id.activationLayout;
      RelativeLayout activationLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationLayout == null) {
        break missingId;
      }

      id = R.id.blockedCardLayer;
      View blockedCardLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockedCardLayer == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardCurrency;
      TextView cardCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrency == null) {
        break missingId;
      }

      id = R.id.cardExpiration;
      TextView cardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiration == null) {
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

      id = R.id.cardType;
      ImageView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.payWaveIcon;
      ImageView payWaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (payWaveIcon == null) {
        break missingId;
      }

      // The lookup uses the XML ID spin_kit while the field is spinKit, so a layout edit must keep
      // the underscored ID.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; the cast requires the layout's root element
      // to be a RelativeLayout, otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new CardListItemLayoutBinding((RelativeLayout) rootView, activationLayout,
          blockedCardLayer, cardBalance, cardCurrency, cardExpiration, cardName, cardNumber,
          cardType, logo, payWaveIcon, spinKit);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
