/*
 * Collects the views of the large card block item, such as the balance, currency, number, type and
 * logo texts and images, and the loader, lock and error overlays. inflate builds the layout and
 * passes it to bind, which walks fourteen child IDs in order and throws on the first one it cannot
 * find. The card root is exposed twice: privately through getRoot and publicly as the rootView
 * field, both set to the same MaterialCardView. Every field is final, so one binding always points
 * at the one view tree it was built from.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class BigCardblockItemBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final MaterialCardView rootView_;

  @NonNull
  public final AppCompatTextView cardBalance;

  @NonNull
  public final AppCompatTextView cardCurrency2;

  @NonNull
  public final AppCompatTextView cardInnerHeader;

  @NonNull
  public final ImageView cardLogoImageView;

  @NonNull
  public final FrameLayout cardLogoImageViewContainer;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatTextView cardType;

  /**
   * Typed as plain View, so any view class at this ID is accepted without a narrower type check.
   */
  @NonNull
  public final View coverMiniBackground;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final FrameLayout lockContainer;

  @NonNull
  public final AppCompatImageView mainCardIcon;

  /**
   * Set by bind to the cast root, not found by a child lookup, so it always equals getRoot().
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView topArrow;

  private BigCardblockItemBinding(@NonNull MaterialCardView rootView_,
      @NonNull AppCompatTextView cardBalance, @NonNull AppCompatTextView cardCurrency2,
      @NonNull AppCompatTextView cardInnerHeader, @NonNull ImageView cardLogoImageView,
      @NonNull FrameLayout cardLogoImageViewContainer, @NonNull AppCompatTextView cardName,
      @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView cardType,
      @NonNull View coverMiniBackground, @NonNull TextView errorText,
      @NonNull FrameLayout loaderContainer, @NonNull FrameLayout lockContainer,
      @NonNull AppCompatImageView mainCardIcon, @NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView topArrow) {
    this.rootView_ = rootView_;
    this.cardBalance = cardBalance;
    this.cardCurrency2 = cardCurrency2;
    this.cardInnerHeader = cardInnerHeader;
    this.cardLogoImageView = cardLogoImageView;
    this.cardLogoImageViewContainer = cardLogoImageViewContainer;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.coverMiniBackground = coverMiniBackground;
    this.errorText = errorText;
    this.loaderContainer = loaderContainer;
    this.lockContainer = lockContainer;
    this.mainCardIcon = mainCardIcon;
    this.rootView = rootView;
    this.topArrow = topArrow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static BigCardblockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the card detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigCardblockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens only through addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.big_cardblock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigCardblockItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when a view is missing the code after this block reports
    // exactly that ID.
    missingId: {
      id = R.id.cardBalance;
      // findChildViewById is generic, so a view of the wrong class at this ID fails with a
      // ClassCastException at the assignment rather than returning null.
      AppCompatTextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardCurrency2;
      AppCompatTextView cardCurrency2 = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrency2 == null) {
        break missingId;
      }

      id = R.id.cardInnerHeader;
      AppCompatTextView cardInnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardInnerHeader == null) {
        break missingId;
      }

      id = R.id.cardLogoImageView;
      ImageView cardLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoImageView == null) {
        break missingId;
      }

      id = R.id.cardLogoImageViewContainer;
      FrameLayout cardLogoImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoImageViewContainer == null) {
        break missingId;
      }

      id = R.id.cardName;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardType;
      AppCompatTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.coverMiniBackground;
      // Any view found here is accepted, since the target type is View.
      View coverMiniBackground = ViewBindings.findChildViewById(rootView, id);
      if (coverMiniBackground == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loaderContainer;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.lockContainer;
      FrameLayout lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.mainCardIcon;
      AppCompatImageView mainCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainCardIcon == null) {
        break missingId;
      }

      // The cast sits after the first thirteen lookups, so a wrong root type is reported only once
      // they all succeed, and a missing topArrow is reported only after the root passes the cast.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      // The last lookup; mainCardIcon and topArrow are both AppCompatImageView but are found by
      // separate IDs.
      id = R.id.topArrow;
      AppCompatImageView topArrow = ViewBindings.findChildViewById(rootView, id);
      if (topArrow == null) {
        break missingId;
      }

      // rootView_ goes in twice, filling both the private root and the public rootView field with
      // the same card.
      return new BigCardblockItemBinding(rootView_, cardBalance, cardCurrency2,
          cardInnerHeader, cardLogoImageView, cardLogoImageViewContainer, cardName, cardNumber,
          cardType, coverMiniBackground, errorText, loaderContainer, lockContainer, mainCardIcon,
          rootView_, topArrow);
    }
    // Maps the failing numeric ID to its resource name, so the message names the missing view, for
    // example the package followed by :id/topArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
