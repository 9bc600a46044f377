/*
 * Gives typed access to the thirteen child views of the listitem_card_small layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up every child by id in declaration order. The first lookup that returns null ends the
 * search and raises a NullPointerException with that id's resource name. Only after all thirteen
 * succeed does it call the private constructor, so each public field of a returned instance refers
 * to a real view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemCardSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blockedCardIcon;

  /**
   * Declared as a plain View, so whatever widget carries this id satisfies the lookup without a
   * type check.
   */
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

  @NonNull
  public final AppCompatImageView imgChecked;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final AppCompatImageView miniCardBackground;

  /**
   * Private; the argument order must match the order bind passes the views in, since several
   * parameters share a type and a swap would still compile.
   */
  private ListitemCardSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blockedCardIcon, @NonNull View blockedCardLayer,
      @NonNull TextView cardBalance, @NonNull TextView cardCurrency,
      @NonNull TextView cardExpiration, @NonNull ImageView cardIcon, @NonNull ImageView cardIsMain,
      @NonNull TextView cardName, @NonNull TextView cardNumber, @NonNull ImageView cardType,
      @NonNull AppCompatImageView imgChecked, @NonNull LinearLayout lyContainer,
      @NonNull AppCompatImageView miniCardBackground) {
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
    this.imgChecked = imgChecked;
    this.lyContainer = lyContainer;
    this.miniCardBackground = miniCardBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; it is added to the parent by hand below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_card_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups per call, so a list that reuses rows should keep the returned binding
   * rather than call bind on every display.
   */
  @NonNull
  public static ListitemCardSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this block with id still set to that view's id. For
    // example, if the first six are found and cardIsMain is missing, id equals R.id.cardIsMain and
    // later ids are never searched.
    missingId: {
      id = R.id.blockedCardIcon;
      AppCompatImageView blockedCardIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgChecked;
      AppCompatImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.lyContainer;
      LinearLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.miniCardBackground;
      AppCompatImageView miniCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (miniCardBackground == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ListitemCardSmallBinding((ConstraintLayout) rootView, blockedCardIcon,
          blockedCardLayer, cardBalance, cardCurrency, cardExpiration, cardIcon, cardIsMain,
          cardName, cardNumber, cardType, imgChecked, lyContainer, miniCardBackground);
    }
    // Resolves the failing id to its full resource name so the exception message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
