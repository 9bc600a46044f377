/*
 * Wraps the activity_card_settings layout in a typed binding. The root is a LinearLayout, with a
 * FrameLayout named container and a toolbar under it. inflate creates the tree and passes its root
 * to bind. bind checks container, then toolbar, and either builds the binding or throws, naming
 * the first one absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

/**
 * Created only by bind through the private constructor. Both child fields are guaranteed non-null
 * once an instance exists.
 */
public final class ActivityCardSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityCardSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container is looked up first, so a layout lacking both views reports container rather than
      // toolbar.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCardSettingsBinding((LinearLayout) rootView, container, toolbar);
    }
    // Runs only after a break. The message carries the full resource name of the id that failed,
    // for example one ending in ":id/container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
