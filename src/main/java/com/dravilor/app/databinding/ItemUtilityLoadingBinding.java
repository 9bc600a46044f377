/*
 * Binds the item_utility_loading layout, whose root is a ShimmerFrameLayout holding six plain View
 * children: icon, icon2, myHomeName, myHomeName2, title and title2. bind finds each child by id in
 * that order and throws for the first that is absent. shimmer is not looked up but taken from the
 * root, so the binding exposes the root twice, through shimmer and through getRoot.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravilor.app.R;

public final class ItemUtilityLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Every child here is typed as plain View, so only generic View operations are available without
   * a cast.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final View icon2;

  @NonNull
  public final View myHomeName;

  @NonNull
  public final View myHomeName2;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  private ItemUtilityLoadingBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View icon,
      @NonNull View icon2, @NonNull View myHomeName, @NonNull View myHomeName2,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View title, @NonNull View title2) {
    this.rootView = rootView;
    this.icon = icon;
    this.icon2 = icon2;
    this.myHomeName = myHomeName;
    this.myHomeName2 = myHomeName2;
    this.shimmer = shimmer;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUtilityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUtilityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when called from the single-argument inflate. In that case the root has no
    // layout parameters from a container.
    View root = inflater.inflate(R.layout.item_utility_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUtilityLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      View icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.my_home_name;
      View myHomeName = ViewBindings.findChildViewById(rootView, id);
      if (myHomeName == null) {
        break missingId;
      }

      id = R.id.my_home_name2;
      View myHomeName2 = ViewBindings.findChildViewById(rootView, id);
      if (myHomeName2 == null) {
        break missingId;
      }

      // Taken between the my_home_name2 and title lookups. A root that is not a ShimmerFrameLayout
      // throws ClassCastException at this point, before title or title2 is checked.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in shimmer.
      return new ItemUtilityLoadingBinding((ShimmerFrameLayout) rootView, icon, icon2, myHomeName,
          myHomeName2, shimmer, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
