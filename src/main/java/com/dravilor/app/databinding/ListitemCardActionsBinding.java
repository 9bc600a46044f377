/*
 * Binds a layout whose root is a MaterialCardView and which contains one required image view and
 * one required text view. Either inflate overload leads to bind, or bind can take an existing
 * view. It finds both children, throws with the first missing ID's name, or returns an immutable
 * holder.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class ListitemCardActionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView buttonImg;

  @NonNull
  public final TextView buttonName;

  private ListitemCardActionsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView buttonImg, @NonNull TextView buttonName) {
    this.rootView = rootView;
    this.buttonImg = buttonImg;
    this.buttonName = buttonName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_card_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCardActionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last searched. If buttonImg is missing, buttonName is never looked up
    // and the message names buttonImg.
    missingId: {
      id = R.id.buttonImg;
      ImageView buttonImg = ViewBindings.findChildViewById(rootView, id);
      if (buttonImg == null) {
        break missingId;
      }

      id = R.id.buttonName;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      // Requires the root to be a MaterialCardView, or ClassCastException is thrown.
      return new ListitemCardActionsBinding((MaterialCardView) rootView, buttonImg, buttonName);
    }
    // Only a failed lookup leads here, via break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
