/*
 * Binds the accounts layout, which has a ConstraintLayout root, a loader and a toolbar, into one
 * holder. inflate passes the inflated view to bind. bind checks the loader and then the toolbar,
 * and throws with the first absent id, so a returned instance always has every field set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself rather than from a
   * child lookup, so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout activityAccount;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityAccount, @NonNull IpakLoader loader,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.activityAccount = activityAccount;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params for the root; attaching happens
    // separately below, and only when requested.
    View root = inflater.inflate(R.layout.activity_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    ConstraintLayout activityAccount = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Only two children are searched. If the loader is absent, the message names it and the
      // toolbar is never looked up.
      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here, so both the rootView and activityAccount fields point at the
      // one root view.
      return new ActivityAccountsBinding((ConstraintLayout) rootView, activityAccount, loader,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
