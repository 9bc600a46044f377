/*
 * Holds typed references to the views of one banking service tile: its card, favorite container,
 * new label, icon and name. inflate creates the tree and passes it to bind, which checks the
 * children in a fixed order and throws on the first one that is missing. A complete set goes to
 * the private constructor, and getRoot gives back the FrameLayout that wraps the tile.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class BankingServiceLayoutBinding implements ViewBinding {
  /**
   * Root container returned by getRoot; the child fields below all live inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout favoriteContainer;

  @NonNull
  public final AppCompatImageView newLabel;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  private BankingServiceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout favoriteContainer,
      @NonNull AppCompatImageView newLabel, @NonNull ImageView serviceIcon,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.favoriteContainer = favoriteContainer;
    this.newLabel = newLabel;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankingServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the tile stays detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankingServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true the addView
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.banking_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankingServiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break hands the failing ID to the
    // message after this block.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      LinearLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      // The resource ID is new_label while the field is newLabel; renaming one without the other
      // makes this lookup return null and bind throw.
      id = R.id.new_label;
      AppCompatImageView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the root to be a
      // FrameLayout.
      return new BankingServiceLayoutBinding((FrameLayout) rootView, cardView, favoriteContainer,
          newLabel, serviceIcon, serviceName);
    }
    // Converts the failing ID into its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
