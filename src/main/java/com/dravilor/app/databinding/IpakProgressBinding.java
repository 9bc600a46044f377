/*
 * Binds the ipak_progress resource, whose root is a single ImageView with no looked-up children,
 * so bind only checks for null and casts the root; getRoot and progress both give that same view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class IpakProgressBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView progress;

  private IpakProgressBinding(@NonNull ImageView rootView, @NonNull ImageView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipak_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakProgressBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so null is the one failure checked here;
    // a root that is not an ImageView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView progress = (ImageView) rootView;

    return new IpakProgressBinding((ImageView) rootView, progress);
  }
}
