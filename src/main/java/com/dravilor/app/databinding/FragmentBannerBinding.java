/*
 * Binds the fragment_banner layout to a holder for its FrameLayout root and the imgBanner
 * ImageView. Both inflate overloads build the tree and call bind, which throws if imgBanner is not
 * found below the root.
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

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  private FragmentBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params without attaching it.
    // Attaching happens next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentBannerBinding((FrameLayout) rootView, imgBanner);
    }
    // The message carries the full resource name, such as "com.dravilor.app:id/imgBanner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
