/*
 * Binds the ipak_bottom_navigation layout, exposing its LinearLayout root and a single
 * LinearLayout container found inside it. inflate creates the tree, optionally attaches it to a
 * parent, and hands the root to bind. The binding holds no other state.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigationContainer;

  private IpakBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNavigationContainer) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done separately with addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ipak_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakBottomNavigationBinding bind(@NonNull View rootView) {
    // With only one required child, the check is done directly and needs no labeled block. A
    // missing container throws NullPointerException carrying its resource name.
    int id = R.id.bottomNavigationContainer;
    LinearLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
    if (bottomNavigationContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout, or the cast throws ClassCastException.
    return new IpakBottomNavigationBinding((LinearLayout) rootView, bottomNavigationContainer);
  }
}
