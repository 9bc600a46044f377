/*
 * Binds the activity_visa_alias layout, holding a fragment host container, a loader view and a
 * toolbar beside the ConstraintLayout root. Both inflate forms end in bind. bind is public, so it
 * can also be called on its own for a tree inflated elsewhere; it checks the three ids in order
 * and throws on the first missing one.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityVisaAliasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is held; this holder does not track fragments placed in it.
   */
  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityVisaAliasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentHost, @NonNull IpakLoader loader,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.fragmentHost = fragmentHost;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_visa_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaAliasBinding bind(@NonNull View rootView) {
    int id;
    // If fragmentHost is found but loader is not, the break leaves id as R.id.loader and the
    // message names loader; toolbar is not checked.
    missingId: {
      id = R.id.fragmentHost;
      FragmentContainerView fragmentHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHost == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVisaAliasBinding((ConstraintLayout) rootView, fragmentHost, loader,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
