/*
 * Binds the card_template_item layout, a FrameLayout with three images: background, camera and a
 * checked marker. inflate produces the view tree and bind collects the three images, stopping at
 * the first that is missing and reporting it by resource name. The shape matches
 * CardTemplateItemBigBinding with the extra imgCustomChecked view.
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

public final class CardTemplateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCustomChecked;

  /**
   * All three images arrive non-null because bind only calls this after every lookup succeeded.
   */
  private CardTemplateItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgCamera,
      @NonNull ImageView imgCustomChecked) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgCamera = imgCamera;
    this.imgCustomChecked = imgCustomChecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; when attachToParent is true the root is added
    // by parent.addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.card_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Last of three lookups: reaching here means imgBackground and imgCamera were found, so a
      // failure now reports imgCustomChecked.
      id = R.id.imgCustomChecked;
      ImageView imgCustomChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomChecked == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException instead
      // of returning a binding.
      return new CardTemplateItemBinding((FrameLayout) rootView, imgBackground, imgCamera,
          imgCustomChecked);
    }
    // getResourceName gives the readable name of the ID, which makes the NullPointerException
    // message point at the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
