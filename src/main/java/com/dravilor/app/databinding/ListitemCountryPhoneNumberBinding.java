/*
 * Wraps one listitem_country_phone_number row, a card root holding a country label and a flag
 * image. inflate loads the layout and hands its root to bind. bind finds both children and returns
 * the binding only if each is present; otherwise it throws with the missing view's resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class ListitemCountryPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final AppCompatImageView flagImageView;

  private ListitemCountryPhoneNumberBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView countryText, @NonNull AppCompatImageView flagImageView) {
    this.rootView = rootView;
    this.countryText = countryText;
    this.flagImageView = flagImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCountryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied; a caller that needs them
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCountryPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only added afterwards, so attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_country_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCountryPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // countryText is checked before flagImageView, so when both are absent only countryText
      // appears in the message.
      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      AppCompatImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      // The root passed to bind must be a MaterialCardView, or this cast throws
      // ClassCastException.
      return new ListitemCountryPhoneNumberBinding((MaterialCardView) rootView, countryText,
          flagImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
