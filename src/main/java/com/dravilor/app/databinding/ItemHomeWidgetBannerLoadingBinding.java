/*
 * Wraps the banner loading layout, whose ConstraintLayout root has no bound children, so bind only
 * null-checks and casts the root.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dravilor.app.R;

/**
 * Binding for R.layout.item_home_widget_banner_loading, which binds no child views; only the root is held.
 */
public final class ItemHomeWidgetBannerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemHomeWidgetBannerLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWidgetBannerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWidgetBannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_widget_banner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWidgetBannerLoadingBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail on a null root, so this check is the only guard before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemHomeWidgetBannerLoadingBinding((ConstraintLayout) rootView);
  }
}
