/*
 * Binds the screen_home layout, a ConstraintLayout root holding two RecyclerViews, a ProgressBar
 * and an IpakToolbar. Creation goes through inflate into bind, or straight to bind for an existing
 * view. bind resolves the four children in order and either returns a binding holding all of them
 * or throws, naming the first one that is missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ScreenHomeBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerRV;

  @NonNull
  public final ProgressBar centralBannersProgress;

  @NonNull
  public final RecyclerView centralRV;

  @NonNull
  public final IpakToolbar toolbar;

  private ScreenHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bannerRV,
      @NonNull ProgressBar centralBannersProgress, @NonNull RecyclerView centralRV,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.bannerRV = bannerRV;
    this.centralBannersProgress = centralBannersProgress;
    this.centralRV = centralRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root's own layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. A null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.screen_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.bannerRV;
      RecyclerView bannerRV = ViewBindings.findChildViewById(rootView, id);
      if (bannerRV == null) {
        break missingId;
      }

      id = R.id.centralBannersProgress;
      // Example: if bannerRV is found but centralBannersProgress is not, the break leaves id as
      // R.id.centralBannersProgress, and centralRV and toolbar are never searched.
      ProgressBar centralBannersProgress = ViewBindings.findChildViewById(rootView, id);
      if (centralBannersProgress == null) {
        break missingId;
      }

      id = R.id.centralRV;
      RecyclerView centralRV = ViewBindings.findChildViewById(rootView, id);
      if (centralRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScreenHomeBinding((ConstraintLayout) rootView, bannerRV, centralBannersProgress,
          centralRV, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
