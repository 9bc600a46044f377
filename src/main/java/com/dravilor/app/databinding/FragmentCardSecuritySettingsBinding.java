/*
 * Binds the fragment_card_security_settings layout, whose LinearLayoutCompat root holds two
 * required LinearLayoutCompat children. bind finds setupSettingsLayout and then
 * threeDsecureLayout, and builds the binding only when both exist; otherwise it throws, naming the
 * first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class FragmentCardSecuritySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat setupSettingsLayout;

  @NonNull
  public final LinearLayoutCompat threeDsecureLayout;

  /**
   * Root and both children all have the type LinearLayoutCompat, so the compiler cannot catch a
   * reordering of these three arguments in bind.
   */
  private FragmentCardSecuritySettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat setupSettingsLayout,
      @NonNull LinearLayoutCompat threeDsecureLayout) {
    this.rootView = rootView;
    this.setupSettingsLayout = setupSettingsLayout;
    this.threeDsecureLayout = threeDsecureLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, since attachToRoot is false; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_card_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSecuritySettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A null lookup leaves the block early and falls through to the throw, carrying the failed id
    // in id.
    missingId: {
      id = R.id.setupSettingsLayout;
      LinearLayoutCompat setupSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupSettingsLayout == null) {
        break missingId;
      }

      // Checked only after setupSettingsLayout was found; if both are absent, the message names
      // setupSettingsLayout.
      id = R.id.threeDsecureLayout;
      LinearLayoutCompat threeDsecureLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeDsecureLayout == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayoutCompat.
      return new FragmentCardSecuritySettingsBinding((LinearLayoutCompat) rootView,
          setupSettingsLayout, threeDsecureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
