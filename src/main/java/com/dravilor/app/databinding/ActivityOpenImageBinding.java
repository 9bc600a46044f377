/*
 * Binds a full-screen image layout: a FrameLayout root with a SubsamplingScaleImageView and a
 * dismiss ImageView. Each inflate overload builds the tree and hands it to bind, which resolves
 * the two children by ID and throws if either is absent.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dravilor.app.R;

/**
 * A view binding class for the layout file {@code activity_open_image.xml}.
 * <p>
 * This class provides access to the view elements defined in the corresponding XML layout.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityOpenImageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A reference to the view with the ID "imageView".
   */

  public final SubsamplingScaleImageView imageView;

  /**
   * A reference to the view with the ID "imgDismiss".
   */

  public final ImageView imgDismiss;

  private ActivityOpenImageBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imageView, @NonNull ImageView imgDismiss) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgDismiss = imgDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives this layout's root and not the
    // parent. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenImageBinding bind(@NonNull View rootView) {
    int id;
    // imageView is checked before imgDismiss, so when both are missing the exception names
    // imageView only.
    missingId: {
      id = R.id.imageView;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDismiss;
      ImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imgDismiss == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityOpenImageBinding((FrameLayout) rootView, imageView, imgDismiss);
    }
    // A missing view throws instead of yielding a partial binding, so both references in any
    // returned instance are non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
