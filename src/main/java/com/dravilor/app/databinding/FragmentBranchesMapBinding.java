/*
 * Binds the fragment_branches_map layout: a ConstraintLayout root holding a branch name, a
 * distance, two LinearLayout groups and a close image. bind searches for the five children in
 * declaration order and returns a binding only when each is found, so callers can use every field
 * without null checks. The inflate overloads differ only in whether a parent is used and whether
 * the root is added to it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class FragmentBranchesMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout branchDetails;

  @NonNull
  public final TextView branchDistance;

  @NonNull
  public final LinearLayout branchInfo;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Private, so instances come only from bind. branchDetails and branchInfo share a type, as do
   * branchDistance and branchName, so swapping them in the call from bind would still compile.
   */
  private FragmentBranchesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout branchDetails, @NonNull TextView branchDistance,
      @NonNull LinearLayout branchInfo, @NonNull TextView branchName,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.branchDetails = branchDetails;
    this.branchDistance = branchDistance;
    this.branchInfo = branchInfo;
    this.branchName = branchName;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; the addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_branches_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchesMapBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first miss; if branchInfo and closeButton were
    // both absent, only branchInfo would appear in the exception.
    missingId: {
      id = R.id.branchDetails;
      LinearLayout branchDetails = ViewBindings.findChildViewById(rootView, id);
      if (branchDetails == null) {
        break missingId;
      }

      id = R.id.branchDistance;
      TextView branchDistance = ViewBindings.findChildViewById(rootView, id);
      if (branchDistance == null) {
        break missingId;
      }

      id = R.id.branchInfo;
      LinearLayout branchInfo = ViewBindings.findChildViewById(rootView, id);
      if (branchInfo == null) {
        break missingId;
      }

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentBranchesMapBinding((ConstraintLayout) rootView, branchDetails,
          branchDistance, branchInfo, branchName, closeButton);
    }
    // The resource name of the missing id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
