/*
 * Binds the item_utility layout, a MaterialCardView root with a ConstraintLayout container, three
 * TextViews, an ImageView and a LinearLayout. bind resolves these six children by id in
 * declaration order and stops at the first one that cannot be found. Only after all six are found
 * does it cast the root and build the binding. The inflate overloads differ only in whether a
 * parent supplies layout parameters and receives the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class ItemUtilityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * All six child fields are final and non-null once construction succeeds, so holders of a
   * binding need no null checks on them.
   */
  @NonNull
  public final ConstraintLayout favoriteContainer;

  @NonNull
  public final TextView favoriteInfo;

  @NonNull
  public final TextView favoriteName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemCurrency;

  @NonNull
  public final LinearLayout linearLayout;

  private ItemUtilityBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout favoriteContainer, @NonNull TextView favoriteInfo,
      @NonNull TextView favoriteName, @NonNull ImageView icon, @NonNull TextView itemCurrency,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
    this.favoriteInfo = favoriteInfo;
    this.favoriteName = favoriteName;
    this.icon = icon;
    this.itemCurrency = itemCurrency;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root. The
    // root is therefore inflated unattached and added by hand, which keeps bind pointed at the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_utility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If favoriteContainer is found but favoriteInfo is not, id holds R.id.favoriteInfo at the
    // break, and that name ends up in the exception.
    missingId: {
      id = R.id.favoriteContainer;
      ConstraintLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast comes last, so a wrongly typed root raises ClassCastException only after all
      // six children were found.
      return new ItemUtilityBinding((MaterialCardView) rootView, favoriteContainer, favoriteInfo,
          favoriteName, icon, itemCurrency, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers that catch exceptions by
    // type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
