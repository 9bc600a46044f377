/*
 * Binds the communal item card, whose root is a MaterialCardView holding an add-plus icon, a
 * favorite container with name and info texts, an icon, a currency text, a remove button and a
 * remove container. inflate inflates communal_item_layout and delegates to bind, which can also
 * wrap a card inflated elsewhere. bind resolves all eight children by ID in field order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first ID it could
 * not find, so callers never see a binding with a null field.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class CommunalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView addPlusIcon;

  @NonNull
  public final LinearLayout favoriteContainer;

  @NonNull
  public final TextView favoriteInfo;

  @NonNull
  public final TextView favoriteName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemCurrency;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final RelativeLayout removeContainer;

  private CommunalItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView addPlusIcon, @NonNull LinearLayout favoriteContainer,
      @NonNull TextView favoriteInfo, @NonNull TextView favoriteName, @NonNull ImageView icon,
      @NonNull TextView itemCurrency, @NonNull ImageButton removeButton,
      @NonNull RelativeLayout removeContainer) {
    this.rootView = rootView;
    this.addPlusIcon = addPlusIcon;
    this.favoriteContainer = favoriteContainer;
    this.favoriteInfo = favoriteInfo;
    this.favoriteName = favoriteName;
    this.icon = icon;
    this.itemCurrency = itemCurrency;
    this.removeButton = removeButton;
    this.removeContainer = removeContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters: attach is false, so inflate returns the card,
    // not parent.
    View root = inflater.inflate(R.layout.communal_item_layout, parent, false);
    // Adding to parent here requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunalItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each step sets id first, then breaks out if the lookup returns null; for example, with
    // addPlusIcon through icon found but itemCurrency missing, id is R.id.itemCurrency when the
    // block is left.
    missingId: {
      id = R.id.addPlusIcon;
      ImageView addPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPlusIcon == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      LinearLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoriteInfo;
      TextView favoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (favoriteInfo == null) {
        break missingId;
      }

      id = R.id.favoriteName;
      TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemCurrency;
      TextView itemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrency == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.removeContainer;
      RelativeLayout removeContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeContainer == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; a layout whose root is another view type throws
      // ClassCastException here even when all children exist.
      return new CommunalItemLayoutBinding((MaterialCardView) rootView, addPlusIcon,
          favoriteContainer, favoriteInfo, favoriteName, icon, itemCurrency, removeButton,
          removeContainer);
    }
    // getResourceName yields package:id/entry, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
