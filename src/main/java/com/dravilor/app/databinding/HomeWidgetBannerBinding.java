/*
 * Binds the home_widget_banner layout, whose root is a MaterialCardView holding one required
 * ImageView. inflate builds the tree and calls bind. bind resolves the image and returns a binding
 * with both views set, or throws.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class HomeWidgetBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView banner;

  private HomeWidgetBannerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. addView attaches only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.home_widget_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.banner;
      // The banner must be a descendant of the card. An id placed on the card itself would not be
      // found.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // getRoot() is typed as MaterialCardView, so this cast throws ClassCastException for any
      // other root type.
      return new HomeWidgetBannerBinding((MaterialCardView) rootView, banner);
    }
    // Only one lookup exists, so this message always names banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
