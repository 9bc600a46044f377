/*
 * Holds the CardView root of the local_card_item_layout layout together with ten child views found
 * in it. These are a logo, a main button, pan and holder text, balance and error text, two
 * RelativeLayout containers, an icon and a plain View named blockedCardView. Both inflate methods
 * build the view and hand it to bind, which can also be used on an existing view. A binding is
 * only created when every child is present, so each public field is non-null once construction
 * succeeds.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class LocalCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View blockedCardView;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final ImageButton cardMainButton;

  @NonNull
  public final TextView cardPan;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final ImageView iconNotAllow;

  @NonNull
  public final RelativeLayout tokenLayoutt;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Private, so instances only come from bind after all ten lookups have passed.
   */
  private LocalCardItemLayoutBinding(@NonNull CardView rootView, @NonNull View blockedCardView,
      @NonNull ImageView cardLogo, @NonNull ImageButton cardMainButton,
      @NonNull TextView cardPan, @NonNull RelativeLayout favoriteContainer,
      @NonNull TextView holderName, @NonNull ImageView iconNotAllow,
      @NonNull RelativeLayout tokenLayoutt, @NonNull TextView tvCardBalance,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.blockedCardView = blockedCardView;
    this.cardLogo = cardLogo;
    this.cardMainButton = cardMainButton;
    this.cardPan = cardPan;
    this.favoriteContainer = favoriteContainer;
    this.holderName = holderName;
    this.iconNotAllow = iconNotAllow;
    this.tokenLayoutt = tokenLayoutt;
    this.tvCardBalance = tvCardBalance;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. The root takes layout params from a non-null
    // parent, and addView below then attaches it, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.local_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalCardItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.blockedCardView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id. The null check then jumps out with id naming the missing
      // view.
      View blockedCardView = ViewBindings.findChildViewById(rootView, id);
      if (blockedCardView == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardMainButton;
      ImageButton cardMainButton = ViewBindings.findChildViewById(rootView, id);
      if (cardMainButton == null) {
        break missingId;
      }

      id = R.id.cardPan;
      TextView cardPan = ViewBindings.findChildViewById(rootView, id);
      if (cardPan == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      RelativeLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.holderName;
      TextView holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.iconNotAllow;
      ImageView iconNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (iconNotAllow == null) {
        break missingId;
      }

      id = R.id.tokenLayoutt;
      RelativeLayout tokenLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (tokenLayoutt == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException when bind is handed a view of
      // another type, even if all ten children were found.
      return new LocalCardItemLayoutBinding((CardView) rootView, blockedCardView, cardLogo,
          cardMainButton, cardPan, favoriteContainer, holderName, iconNotAllow, tokenLayoutt,
          tvCardBalance, tvErrorMessage);
    }
    // Example: if tokenLayoutt is the first view not found, id still holds its id here and the
    // message ends with id/tokenLayoutt. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
