/*
 * Gives typed access to the activity_security_settings layout: a LinearLayout root holding a
 * RecyclerView and an IpakToolbar2. inflate creates the view tree and passes it to bind, which
 * checks both children by id before building the holder. Nothing is mutable after construction.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivitySecuritySettingsBinding implements ViewBinding {
  /**
   * Same object getRoot returns; declared as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSecuritySettings;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivitySecuritySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSecuritySettings, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.recyclerSecuritySettings = recyclerSecuritySettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from it. The
    // attach then happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, with id naming it.
    int id;
    missingId: {
      id = R.id.recyclerSecuritySettings;
      // The recycler is checked before the toolbar. If both are missing, the error names
      // recyclerSecuritySettings.
      RecyclerView recyclerSecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecuritySettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The LinearLayout cast fails with
      // ClassCastException if the layout's root is of another type.
      return new ActivitySecuritySettingsBinding((LinearLayout) rootView, recyclerSecuritySettings,
          toolbar);
    }
    // id still holds whichever lookup came back null. getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
