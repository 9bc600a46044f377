/*
 * Binds the home_cards_layout_item layout, whose root MaterialCardView holds text views, image
 * views and nested containers. Either inflate overload builds the tree and hands its root to bind.
 * bind resolves eleven children by id, plus cardView, which is the root itself, into one holder of
 * final references. Lookups run in field order and stop at the first missing id, which is reported
 * through a NullPointerException carrying its resource name. rootView and cardView end up as the
 * same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class HomeCardsLayoutItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as cardView, and bind requires it to be a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardBalanceTextView;

  @NonNull
  public final ImageView cardLogoImageView;

  /**
   * A FrameLayout found by id, separate from the cardLogoImageView it is declared next to. Both
   * are looked up on their own.
   */
  @NonNull
  public final FrameLayout cardLogoImageViewContainer;

  @NonNull
  public final TextView cardPanTextView;

  @NonNull
  public final TextView cardTitleTextView;

  /**
   * Not looked up by id. bind takes it from the root, so it always equals rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView cardtypeTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayoutCompat lockContainer;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatImageView mainCardIcon;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so every field is non-null. The
   * argument order must match the order bind passes the views.
   */
  private HomeCardsLayoutItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cardBalanceTextView, @NonNull ImageView cardLogoImageView,
      @NonNull FrameLayout cardLogoImageViewContainer, @NonNull TextView cardPanTextView,
      @NonNull TextView cardTitleTextView, @NonNull MaterialCardView cardView,
      @NonNull TextView cardtypeTextView, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout layoutCard, @NonNull LinearLayoutCompat lockContainer,
      @NonNull AppCompatImageView lockImage, @NonNull AppCompatImageView mainCardIcon) {
    this.rootView = rootView;
    this.cardBalanceTextView = cardBalanceTextView;
    this.cardLogoImageView = cardLogoImageView;
    this.cardLogoImageViewContainer = cardLogoImageViewContainer;
    this.cardPanTextView = cardPanTextView;
    this.cardTitleTextView = cardTitleTextView;
    this.cardView = cardView;
    this.cardtypeTextView = cardtypeTextView;
    this.containerLayout = containerLayout;
    this.layoutCard = layoutCard;
    this.lockContainer = lockContainer;
    this.lockImage = lockImage;
    this.mainCardIcon = mainCardIcon;
  }

  /**
   * Returns the card that bind received, which is the same object as the public cardView field.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card rather than parent. The parent argument
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.home_cards_layout_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardsLayoutItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every step stores id before searching, so a break leaves id naming the failed view. With
      // cardPanTextView and lockImage both missing, cardPanTextView is reported because it is
      // checked earlier.
      id = R.id.cardBalanceTextView;
      // The generic lookup casts to TextView at this assignment. A view with this id but an
      // unrelated class throws ClassCastException instead of returning null.
      TextView cardBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTextView == null) {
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

      id = R.id.cardPanTextView;
      TextView cardPanTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardPanTextView == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      TextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      // Taken from the root by cast, between the lookups, so it needs no null check. A root that
      // is not a MaterialCardView throws ClassCastException here, after the first five lookups
      // have passed and before the rest run.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cardtypeTextView;
      TextView cardtypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardtypeTextView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.lockContainer;
      LinearLayoutCompat lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.lockImage;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.mainCardIcon;
      AppCompatImageView mainCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainCardIcon == null) {
        break missingId;
      }

      // Casts the root a second time. The cast for cardView has already succeeded by this point,
      // so this one cannot fail.
      return new HomeCardsLayoutItemBinding((MaterialCardView) rootView, cardBalanceTextView,
          cardLogoImageView, cardLogoImageViewContainer, cardPanTextView, cardTitleTextView,
          cardView, cardtypeTextView, containerLayout, layoutCard, lockContainer, lockImage,
          mainCardIcon);
    }
    // Turns the numeric id into a readable package:type/entry name, e.g. ending in id/mainCardIcon
    // when that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
