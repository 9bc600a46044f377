/*
 * Binds a layout with a ConstraintLayout root holding an IpakLoader, a FragmentContainerView named
 * nfcNavHost and an IpakToolbar2. Instances come from bind, called either directly or at the end
 * of an inflate overload, and bind checks all three ids before constructing anything.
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

public final class ActivityHumoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final FragmentContainerView nfcNavHost;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityHumoPayBinding(@NonNull ConstraintLayout rootView, @NonNull IpakLoader loader,
      @NonNull FragmentContainerView nfcNavHost, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.nfcNavHost = nfcNavHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_humo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves loader, nfcNavHost, then toolbar; the toolbar field here is an IpakToolbar2, so the
   * view with R.id.toolbar in this layout must be of that class or the assignment throws
   * ClassCastException, even though other layouts use IpakToolbar for the same id.
   */
  @NonNull
  public static ActivityHumoPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nfcNavHost;
      FragmentContainerView nfcNavHost = ViewBindings.findChildViewById(rootView, id);
      if (nfcNavHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Constructed only after all three lookups returned non-null views.
      return new ActivityHumoPayBinding((ConstraintLayout) rootView, loader, nfcNavHost, toolbar);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
