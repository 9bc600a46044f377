/*
 * Binds the card settings bottom sheet header, a layout whose root element is itself a
 * MaterialTextView, so there is no child lookup: bind only checks the view and casts it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class CardSettingsBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView cardSettingsHeader;

  private CardSettingsBottomSheetHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView cardSettingsHeader) {
    this.rootView = rootView;
    this.cardSettingsHeader = cardSettingsHeader;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettingsBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout_ attributes on the header's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingsBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_settings_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettingsBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without this check a binding with null fields
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header and the root are the same object; a root of any other view type throws
    // ClassCastException here.
    MaterialTextView cardSettingsHeader = (MaterialTextView) rootView;

    return new CardSettingsBottomSheetHeaderBinding((MaterialTextView) rootView,
        cardSettingsHeader);
  }
}
