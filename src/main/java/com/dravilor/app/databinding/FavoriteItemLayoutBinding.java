/*
 * Binds the favorite_item_layout layout, whose root is a MaterialCardView, to a holder with two
 * ImageViews, a LinearLayout container and two TextViews. Both inflate overloads build the tree
 * and end in bind. bind finds the five children below the root and returns a holder only when all
 * are present; otherwise it throws.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class FavoriteItemLayoutBinding implements ViewBinding {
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

  /**
   * Private; bind calls this only after all five lookups are non-null.
   */
  private FavoriteItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView addPlusIcon, @NonNull LinearLayout favoriteContainer,
      @NonNull TextView favoriteInfo, @NonNull TextView favoriteName, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.addPlusIcon = addPlusIcon;
    this.favoriteContainer = favoriteContainer;
    this.favoriteInfo = favoriteInfo;
    this.favoriteName = favoriteName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. Attaching happens on
    // the next lines, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.favorite_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null. The order addPlusIcon, favoriteContainer,
    // favoriteInfo, favoriteName, icon decides which missing id is reported; for example, if both
    // favoriteInfo and icon are absent, favoriteInfo is named.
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

      // The id is named icon. The lookup finds whichever view below the root carries it.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new FavoriteItemLayoutBinding((MaterialCardView) rootView, addPlusIcon,
          favoriteContainer, favoriteInfo, favoriteName, icon);
    }
    // The message carries the full resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
