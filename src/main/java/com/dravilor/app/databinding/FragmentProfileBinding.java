/*
 * Binds the fragment_profile layout to fourteen typed, non-null fields so callers avoid repeated
 * findViewById calls. The inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind. bind resolves each ID in declaration order and builds the instance only after
 * every view is found. A missing view ends bind with a NullPointerException carrying that view's
 * resource name. The root is held separately, must be a LinearLayout, and is what getRoot returns.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView clickToMoreText;

  @NonNull
  public final LinearLayout featuresLayout;

  /**
   * Declared as MaterialCardView, so the view with this ID must be that type or a subclass. The
   * lookup is generic and does not check the type, so a mismatch shows up as a ClassCastException
   * inside bind, not as the missing-view error.
   */
  @NonNull
  public final MaterialCardView identifyLayout;

  @NonNull
  public final AppCompatTextView noIdenTitle;

  @NonNull
  public final AppCompatTextView offlineIdentTextView;

  @NonNull
  public final RecyclerView profileMenuRecyclerView;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final LinearLayout remoteLayout;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IpakToolbar2 toolbar;

  @NonNull
  public final AppCompatTextView twoWaysToPassTextView;

  @NonNull
  public final LinearLayout userStatusLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView clickToMoreText, @NonNull LinearLayout featuresLayout,
      @NonNull MaterialCardView identifyLayout, @NonNull AppCompatTextView noIdenTitle,
      @NonNull AppCompatTextView offlineIdentTextView,
      @NonNull RecyclerView profileMenuRecyclerView, @NonNull AppCompatTextView profileName,
      @NonNull LinearLayout remoteLayout, @NonNull AppCompatImageView statusImage,
      @NonNull AppCompatTextView statusText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull IpakToolbar2 toolbar, @NonNull AppCompatTextView twoWaysToPassTextView,
      @NonNull LinearLayout userStatusLayout) {
    this.rootView = rootView;
    this.clickToMoreText = clickToMoreText;
    this.featuresLayout = featuresLayout;
    this.identifyLayout = identifyLayout;
    this.noIdenTitle = noIdenTitle;
    this.offlineIdentTextView = offlineIdentTextView;
    this.profileMenuRecyclerView = profileMenuRecyclerView;
    this.profileName = profileName;
    this.remoteLayout = remoteLayout;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.twoWaysToPassTextView = twoWaysToPassTextView;
    this.userStatusLayout = userStatusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false even when a parent is given, so the returned view is the layout root
    // and bind receives the right tree.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Always equals the ID of the latest lookup, so after a break it names the view that could not
    // be found.
    int id;
    // A break from this labeled block jumps straight to the throw after it, skipping the
    // constructor call. Because the checks run top to bottom, a layout missing both statusText and
    // toolbar reports only statusText.
    missingId: {
      id = R.id.clickToMoreText;
      // A null result means no view under rootView has this ID.
      AppCompatTextView clickToMoreText = ViewBindings.findChildViewById(rootView, id);
      if (clickToMoreText == null) {
        break missingId;
      }

      id = R.id.featuresLayout;
      LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.identifyLayout;
      MaterialCardView identifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (identifyLayout == null) {
        break missingId;
      }

      id = R.id.noIdenTitle;
      AppCompatTextView noIdenTitle = ViewBindings.findChildViewById(rootView, id);
      if (noIdenTitle == null) {
        break missingId;
      }

      id = R.id.offlineIdentTextView;
      AppCompatTextView offlineIdentTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineIdentTextView == null) {
        break missingId;
      }

      id = R.id.profileMenuRecyclerView;
      RecyclerView profileMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileName;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.remoteLayout;
      LinearLayout remoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteLayout == null) {
        break missingId;
      }

      id = R.id.statusImage;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twoWaysToPassTextView;
      AppCompatTextView twoWaysToPassTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoWaysToPassTextView == null) {
        break missingId;
      }

      id = R.id.userStatusLayout;
      LinearLayout userStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (userStatusLayout == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups are non-null; rootView must be a LinearLayout or the
      // cast throws.
      return new FragmentProfileBinding((LinearLayout) rootView, clickToMoreText, featuresLayout,
          identifyLayout, noIdenTitle, offlineIdentTextView, profileMenuRecyclerView, profileName,
          remoteLayout, statusImage, statusText, swipeRefreshLayout, toolbar, twoWaysToPassTextView,
          userStatusLayout);
    }
    // getResourceName gives the full name of the failed ID, such as one ending in id/noIdenTitle;
    // it throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
