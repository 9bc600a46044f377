/*
 * Binds activity_select_location with a FrameLayout root and one required child, buttonOk: bind
 * finds the button by id or throws naming its resource, and inflate inflates the layout,
 * optionally adds it to the parent and calls bind.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton;

/**
 * Binding for R.layout.activity_select_location: the location picker: the map container (looked up by id) and the OK button.
 */
public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IpakButton buttonOk;

  private ActivitySelectLocationBinding(@NonNull FrameLayout rootView, @NonNull IpakButton buttonOk) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buttonOk is the only view checked, so other children of the layout can be absent without
      // bind failing.
      id = R.id.buttonOk;
      IpakButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Passing a view whose root is not a FrameLayout throws ClassCastException here, after the
      // button was found.
      return new ActivitySelectLocationBinding((FrameLayout) rootView, buttonOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
