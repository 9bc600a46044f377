/*
 * Binds the eighteen child views of R.layout.korona_pay_country_fragment to public final fields
 * under a FrameLayout root. The country, state and city groups each have a card, a name text, an
 * arrow image, and a flag or pin image, and the state and city groups also have header titles.
 * Alongside these are three LinearLayout containers and a next button. inflate builds the layout
 * and passes its root to bind. bind checks each id in turn and constructs the binding only after
 * all eighteen are found; otherwise it throws, naming the first absent id. The class holds no
 * other state and does no work after binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class KoronaPayCountryFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a FrameLayout. Because bind casts to that type, the
   * layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImgCity;

  @NonNull
  public final AppCompatImageView arrowImgCountry;

  @NonNull
  public final AppCompatImageView arrowImgState;

  @NonNull
  public final MaterialCardView cityCardView;

  @NonNull
  public final MaterialTextView cityHeaderTitle;

  @NonNull
  public final MaterialTextView cityName;

  @NonNull
  public final AppCompatImageView cityPinImage;

  @NonNull
  public final MaterialCardView countryCardView;

  @NonNull
  public final AppCompatImageView countryFlagImage;

  @NonNull
  public final MaterialTextView countryName;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final MaterialCardView stateCardView;

  @NonNull
  public final MaterialTextView stateHeaderTitle;

  @NonNull
  public final MaterialTextView stateName;

  @NonNull
  public final AppCompatImageView statePinImage;

  @NonNull
  public final LinearLayout thirdContainer;

  private KoronaPayCountryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrowImgCity, @NonNull AppCompatImageView arrowImgCountry,
      @NonNull AppCompatImageView arrowImgState, @NonNull MaterialCardView cityCardView,
      @NonNull MaterialTextView cityHeaderTitle, @NonNull MaterialTextView cityName,
      @NonNull AppCompatImageView cityPinImage, @NonNull MaterialCardView countryCardView,
      @NonNull AppCompatImageView countryFlagImage, @NonNull MaterialTextView countryName,
      @NonNull LinearLayout firstContainer, @NonNull IpakButton2 nextButton,
      @NonNull LinearLayout secondContainer, @NonNull MaterialCardView stateCardView,
      @NonNull MaterialTextView stateHeaderTitle, @NonNull MaterialTextView stateName,
      @NonNull AppCompatImageView statePinImage, @NonNull LinearLayout thirdContainer) {
    this.rootView = rootView;
    this.arrowImgCity = arrowImgCity;
    this.arrowImgCountry = arrowImgCountry;
    this.arrowImgState = arrowImgState;
    this.cityCardView = cityCardView;
    this.cityHeaderTitle = cityHeaderTitle;
    this.cityName = cityName;
    this.cityPinImage = cityPinImage;
    this.countryCardView = countryCardView;
    this.countryFlagImage = countryFlagImage;
    this.countryName = countryName;
    this.firstContainer = firstContainer;
    this.nextButton = nextButton;
    this.secondContainer = secondContainer;
    this.stateCardView = stateCardView;
    this.stateHeaderTitle = stateHeaderTitle;
    this.stateName = stateName;
    this.statePinImage = statePinImage;
    this.thirdContainer = thirdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static KoronaPayCountryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static KoronaPayCountryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A given parent only supplies layout params, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.korona_pay_country_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id under rootView, in field order, and fails on the first one not found.
   */
  @NonNull
  public static KoronaPayCountryFragmentBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. After an early break it still holds the id that returned
    // null, and the exception then names it.
    int id;
    // Each null result breaks out of this labelled block and skips the constructor call. Because
    // lookups run in field order, when two views are absent the error names the earlier one; for
    // example, arrowImgState is reported before cityName.
    missingId: {
      id = R.id.arrowImgCity;
      AppCompatImageView arrowImgCity = ViewBindings.findChildViewById(rootView, id);
      if (arrowImgCity == null) {
        break missingId;
      }

      id = R.id.arrowImgCountry;
      AppCompatImageView arrowImgCountry = ViewBindings.findChildViewById(rootView, id);
      if (arrowImgCountry == null) {
        break missingId;
      }

      id = R.id.arrowImgState;
      AppCompatImageView arrowImgState = ViewBindings.findChildViewById(rootView, id);
      if (arrowImgState == null) {
        break missingId;
      }

      id = R.id.cityCardView;
      MaterialCardView cityCardView = ViewBindings.findChildViewById(rootView, id);
      if (cityCardView == null) {
        break missingId;
      }

      id = R.id.cityHeaderTitle;
      MaterialTextView cityHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityHeaderTitle == null) {
        break missingId;
      }

      id = R.id.cityName;
      MaterialTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.cityPinImage;
      AppCompatImageView cityPinImage = ViewBindings.findChildViewById(rootView, id);
      if (cityPinImage == null) {
        break missingId;
      }

      id = R.id.countryCardView;
      MaterialCardView countryCardView = ViewBindings.findChildViewById(rootView, id);
      if (countryCardView == null) {
        break missingId;
      }

      id = R.id.countryFlagImage;
      AppCompatImageView countryFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImage == null) {
        break missingId;
      }

      id = R.id.countryName;
      MaterialTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      // Lookups search only rootView's own subtree, so this finds the button under this root even
      // though the other screens' bindings use the same nextButton id.
      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.stateCardView;
      MaterialCardView stateCardView = ViewBindings.findChildViewById(rootView, id);
      if (stateCardView == null) {
        break missingId;
      }

      id = R.id.stateHeaderTitle;
      MaterialTextView stateHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateHeaderTitle == null) {
        break missingId;
      }

      id = R.id.stateName;
      MaterialTextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.statePinImage;
      AppCompatImageView statePinImage = ViewBindings.findChildViewById(rootView, id);
      if (statePinImage == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast to FrameLayout throws
      // ClassCastException if the root is some other view type.
      return new KoronaPayCountryFragmentBinding((FrameLayout) rootView, arrowImgCity, arrowImgCountry,
          arrowImgState, cityCardView, cityHeaderTitle, cityName, cityPinImage, countryCardView,
          countryFlagImage, countryName, firstContainer, nextButton, secondContainer, stateCardView,
          stateHeaderTitle, stateName, statePinImage, thirdContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable. For example, if only the last lookup fails, the message ends in
    // package:id/thirdContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
