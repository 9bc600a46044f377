/*
 * Binds one card settings menu row: a LinearLayout root holding a divider view, an icon and a
 * title. The inflate overloads inflate card_settings_menu_item and pass the row to bind, which can
 * also wrap a row inflated elsewhere. bind resolves the three children in the order divider, icon,
 * title and builds the binding only when all exist, otherwise throwing a NullPointerException that
 * names the first missing ID.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CardSettingsMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any type carrying the actionDivider ID satisfies the lookup.
   */
  @NonNull
  public final View actionDivider;

  @NonNull
  public final AppCompatImageView cardSettingsIcon;

  @NonNull
  public final TextView cardSettingsTitle;

  private CardSettingsMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull View actionDivider, @NonNull AppCompatImageView cardSettingsIcon,
      @NonNull TextView cardSettingsTitle) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.cardSettingsIcon = cardSettingsIcon;
    this.cardSettingsTitle = cardSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row itself; the add to parent, when asked for,
    // follows.
    View root = inflater.inflate(R.layout.card_settings_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettingsMenuItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.actionDivider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.cardSettingsIcon;
      // The found view must be an AppCompatImageView or a subclass; otherwise the implicit cast of
      // the generic lookup throws ClassCastException at this assignment.
      AppCompatImageView cardSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsIcon == null) {
        break missingId;
      }

      id = R.id.cardSettingsTitle;
      TextView cardSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsTitle == null) {
        break missingId;
      }

      return new CardSettingsMenuItemBinding((LinearLayout) rootView, actionDivider, cardSettingsIcon,
          cardSettingsTitle);
    }
    // Example: a row without cardSettingsTitle throws with a message ending in
    // id/cardSettingsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
