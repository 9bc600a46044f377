/*
 * Holds typed references to the views of the ipak_mini_card_layut resource: its MaterialCardView
 * root, exposed both through getRoot and as cardView, and fifteen descendants found by id. inflate
 * produces the tree and passes its root to bind, which checks the descendants one by one in a
 * fixed order. bind builds the holder only when every descendant is present; the first absent id
 * ends bind with a NullPointerException naming it. The fields are final, so one holder describes
 * one view tree for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class IpakMiniCardLayutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView blockIcon;

  @NonNull
  public final FrameLayout blockedLayer;

  @NonNull
  public final TextView cardBalanceTextView;

  @NonNull
  public final ImageView cardLogoImageView;

  @NonNull
  public final FrameLayout cardLogoImageViewContainer;

  @NonNull
  public final TextView cardPanTextView;

  @NonNull
  public final TextView cardTitleTextView;

  /**
   * Same object as rootView; it is taken by casting the root rather than by id lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView cardtypeTextView;

  /**
   * Typed as plain View, so the id may sit on a view of any kind without breaking the binding.
   */
  @NonNull
  public final View coverMiniBackground;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final AppCompatImageView mainCardIcon;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView selectCardText;

  @NonNull
  public final FrameLayout yellowFrame;

  /**
   * Arguments are positional and many share a type (five TextViews, four FrameLayouts), so
   * reordering them at a call site still compiles while wiring the wrong views.
   */
  private IpakMiniCardLayutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView blockIcon, @NonNull FrameLayout blockedLayer,
      @NonNull TextView cardBalanceTextView, @NonNull ImageView cardLogoImageView,
      @NonNull FrameLayout cardLogoImageViewContainer, @NonNull TextView cardPanTextView,
      @NonNull TextView cardTitleTextView, @NonNull MaterialCardView cardView,
      @NonNull TextView cardtypeTextView, @NonNull View coverMiniBackground,
      @NonNull ImageView imageDown, @NonNull FrameLayout loaderContainer,
      @NonNull AppCompatImageView mainCardIcon, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView selectCardText, @NonNull FrameLayout yellowFrame) {
    this.rootView = rootView;
    this.blockIcon = blockIcon;
    this.blockedLayer = blockedLayer;
    this.cardBalanceTextView = cardBalanceTextView;
    this.cardLogoImageView = cardLogoImageView;
    this.cardLogoImageViewContainer = cardLogoImageViewContainer;
    this.cardPanTextView = cardPanTextView;
    this.cardTitleTextView = cardTitleTextView;
    this.cardView = cardView;
    this.cardtypeTextView = cardtypeTextView;
    this.coverMiniBackground = coverMiniBackground;
    this.imageDown = imageDown;
    this.loaderContainer = loaderContainer;
    this.mainCardIcon = mainCardIcon;
    this.rootContainer = rootContainer;
    this.selectCardText = selectCardText;
    this.yellowFrame = yellowFrame;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakMiniCardLayutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakMiniCardLayutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the returned view is the card root that bind
    // casts; attaching, which needs a non-null parent, happens afterwards through addView.
    View root = inflater.inflate(R.layout.ipak_mini_card_layut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakMiniCardLayutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these checks sets which id is reported: if blockIcon and yellowFrame are both
      // absent, the exception names blockIcon.
      id = R.id.blockIcon;
      AppCompatImageView blockIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockIcon == null) {
        break missingId;
      }

      id = R.id.blockedLayer;
      FrameLayout blockedLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockedLayer == null) {
        break missingId;
      }

      id = R.id.cardBalanceTextView;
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

      // This cast sits between lookups, so a root that is not a MaterialCardView throws a
      // ClassCastException here even when cardtypeTextView or a later id is also missing, while a
      // missing earlier id is still reported first.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cardtypeTextView;
      TextView cardtypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardtypeTextView == null) {
        break missingId;
      }

      id = R.id.coverMiniBackground;
      View coverMiniBackground = ViewBindings.findChildViewById(rootView, id);
      if (coverMiniBackground == null) {
        break missingId;
      }

      id = R.id.imageDown;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.loaderContainer;
      FrameLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.mainCardIcon;
      AppCompatImageView mainCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainCardIcon == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      // The generic lookup result is cast to ConstraintLayout on assignment, so a view with this
      // id of another class fails with a ClassCastException instead of the missing-id message.
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.selectCardText;
      TextView selectCardText = ViewBindings.findChildViewById(rootView, id);
      if (selectCardText == null) {
        break missingId;
      }

      id = R.id.yellowFrame;
      FrameLayout yellowFrame = ViewBindings.findChildViewById(rootView, id);
      if (yellowFrame == null) {
        break missingId;
      }

      return new IpakMiniCardLayutBinding((MaterialCardView) rootView, blockIcon, blockedLayer,
          cardBalanceTextView, cardLogoImageView, cardLogoImageViewContainer, cardPanTextView,
          cardTitleTextView, cardView, cardtypeTextView, coverMiniBackground, imageDown,
          loaderContainer, mainCardIcon, rootContainer, selectCardText, yellowFrame);
    }
    // id holds the last constant tried, which is the absent one, because each success moves on to
    // assign the next id before looking again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
