/*
 * Binds one listitem_friend_pay row: a RelativeLayout root holding ten required views, including
 * card name, number, balance, currency and expiration texts, several card images, and a
 * blocked-card layer and icon. The inflate overloads load the layout and delegate to bind. bind
 * resolves the ten children in a fixed order and constructs the binding only when all are found.
 * Otherwise bind throws with the resource name of the first absent view. Callers fill the row
 * through the public final fields and display it through getRoot.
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

import com.dravilor.app.R;

public final class ListitemFriendPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockedCardIcon;

  @NonNull
  public final View blockedCardLayer;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardCurrency;

  @NonNull
  public final TextView cardExpiration;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView cardIsMain;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView cardType;

  private ListitemFriendPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockedCardIcon, @NonNull View blockedCardLayer,
      @NonNull TextView cardBalance, @NonNull TextView cardCurrency,
      @NonNull TextView cardExpiration, @NonNull ImageView cardIcon, @NonNull ImageView cardIsMain,
      @NonNull TextView cardName, @NonNull TextView cardNumber, @NonNull ImageView cardType) {
    this.rootView = rootView;
    this.blockedCardIcon = blockedCardIcon;
    this.blockedCardLayer = blockedCardLayer;
    this.cardBalance = cardBalance;
    this.cardCurrency = cardCurrency;
    this.cardExpiration = cardExpiration;
    this.cardIcon = cardIcon;
    this.cardIsMain = cardIsMain;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFriendPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFriendPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create matching layout params and never attaches.
    // addView below attaches the view when requested, so attachToParent as true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.listitem_friend_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFriendPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ten checks stop at the first absent view. For example, if only cardName is missing,
      // the seven views found before it are dropped, id holds R.id.cardName, and cardNumber and
      // cardType are never looked up.
      id = R.id.blockedCardIcon;
      ImageView blockedCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockedCardIcon == null) {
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

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardIsMain;
      ImageView cardIsMain = ViewBindings.findChildViewById(rootView, id);
      if (cardIsMain == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; a view of another type passed
      // to bind throws ClassCastException.
      return new ListitemFriendPayBinding((RelativeLayout) rootView, blockedCardIcon,
          blockedCardLayer, cardBalance, cardCurrency, cardExpiration, cardIcon, cardIsMain,
          cardName, cardNumber, cardType);
    }
    // Turns the id left by the break into its package:type/entry name, for example one ending in
    // id/cardName, so the exception identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
