/*
 * Binds the card_template_item_big layout: a FrameLayout root holding a background image and a
 * camera image, exposed as final fields. Both inflate overloads end in bind, which looks the two
 * images up in a fixed order and fails fast with the resource name of the first one absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CardTemplateItemBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCamera;

  /**
   * Reached only from bind, so both images are non-null by the time a binding exists.
   */
  private CardTemplateItemBigBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgCamera) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgCamera = imgCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTemplateItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the view is built without a parent and never attached; the
    // caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTemplateItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_template_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTemplateItemBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgBackground is checked first, so if both images are missing the error names
      // imgBackground.
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      return new CardTemplateItemBigBinding((FrameLayout) rootView, imgBackground, imgCamera);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
