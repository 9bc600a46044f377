/*
 * Binds a layout whose root is a CardView and which has sixteen required descendants of several
 * types: image views, text views, a plain View, an AppCompatImageView, an ImageButton and a
 * RelativeLayout. The inflate overloads create the view tree and hand it to bind; bind can also
 * wrap a tree inflated elsewhere. bind looks up all sixteen IDs in declaration order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns an instance whose
 * final fields point into that one tree, so each inflated view should get its own binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView blockedCardIcon;

  /**
   * Typed only as View, so bind accepts any kind of view at this ID. Only the base View API is
   * available through the field.
   */
  @NonNull
  public final View blockedCardLayer;

  /**
   * Declared as AppCompatImageView, unlike the plain ImageView fields, so the view at
   * R.id.cardBackground must be one or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView cardBackground;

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
  public final TextView deadLine;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final ImageView iconNotAllow;

  /**
   * The only ImageButton among the children; its type is enforced by the assignment in bind.
   */
  @NonNull
  public final ImageButton removeCardButton;

  /**
   * The only child typed as a ViewGroup, so it can hold further views.
   */
  @NonNull
  public final RelativeLayout tokenLayout;

  private ListitemCardBinding(@NonNull CardView rootView, @NonNull ImageView blockedCardIcon,
      @NonNull View blockedCardLayer, @NonNull AppCompatImageView cardBackground,
      @NonNull TextView cardBalance, @NonNull TextView cardCurrency,
      @NonNull TextView cardExpiration, @NonNull ImageView cardIcon,
      @NonNull ImageView cardIsMain, @NonNull TextView cardName, @NonNull TextView cardNumber,
      @NonNull ImageView cardType, @NonNull TextView deadLine, @NonNull TextView errorMessageText,
      @NonNull ImageView iconNotAllow, @NonNull ImageButton removeCardButton,
      @NonNull RelativeLayout tokenLayout) {
    this.rootView = rootView;
    this.blockedCardIcon = blockedCardIcon;
    this.blockedCardLayer = blockedCardLayer;
    this.cardBackground = cardBackground;
    this.cardBalance = cardBalance;
    this.cardCurrency = cardCurrency;
    this.cardExpiration = cardExpiration;
    this.cardIcon = cardIcon;
    this.cardIsMain = cardIsMain;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.deadLine = deadLine;
    this.errorMessageText = errorMessageText;
    this.iconNotAllow = iconNotAllow;
    this.removeCardButton = removeCardButton;
    this.tokenLayout = tokenLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the card itself. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.listitem_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCardBinding bind(@NonNull View rootView) {
    int id;
    // Each of the sixteen steps writes id before searching, so a break always leaves the failing
    // ID behind. For example, if deadLine is missing, the eleven earlier lookups have succeeded,
    // the last four are skipped, and the message names deadLine.
    missingId: {
      id = R.id.blockedCardIcon;
      ImageView blockedCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockedCardIcon == null) {
        break missingId;
      }

      // findChildViewById returns the requested type, so assigning to View accepts whatever sits
      // at this ID.
      id = R.id.blockedCardLayer;
      View blockedCardLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockedCardLayer == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      AppCompatImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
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

      id = R.id.deadLine;
      TextView deadLine = ViewBindings.findChildViewById(rootView, id);
      if (deadLine == null) {
        break missingId;
      }

      id = R.id.errorMessageText;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.iconNotAllow;
      ImageView iconNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (iconNotAllow == null) {
        break missingId;
      }

      // The view at this ID must be an ImageButton or the assignment throws ClassCastException
      // instead of the missing-view error.
      id = R.id.removeCardButton;
      ImageButton removeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButton == null) {
        break missingId;
      }

      id = R.id.tokenLayout;
      RelativeLayout tokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenLayout == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned views. The root must also be a CardView, or
      // this cast throws ClassCastException.
      return new ListitemCardBinding((CardView) rootView, blockedCardIcon, blockedCardLayer, cardBackground, cardBalance, cardCurrency, cardExpiration, cardIcon, cardIsMain, cardName, cardNumber, cardType, deadLine, errorMessageText, iconNotAllow, removeCardButton, tokenLayout);
    }
    // Reached only via break; getResourceName turns id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
