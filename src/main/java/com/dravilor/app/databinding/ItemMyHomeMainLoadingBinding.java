/*
 * Binds the loading placeholder layout for the home main item, whose root is a ShimmerFrameLayout.
 * Inflation goes through the inflate overloads into bind, which looks up five children by id and
 * fails on the first one missing. The shimmer field is not looked up by id. It is the root itself,
 * so getRoot and shimmer return the same object.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravilor.app.R;

public final class ItemMyHomeMainLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View amount;

  @NonNull
  public final View icon;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View myHomeName;

  /**
   * Same object as rootView. bind assigns it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View title;

  private ItemMyHomeMainLoadingBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View amount,
      @NonNull View icon, @NonNull ImageView imageView4, @NonNull View myHomeName,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View title) {
    this.rootView = rootView;
    this.amount = amount;
    this.icon = icon;
    this.imageView4 = imageView4;
    this.myHomeName = myHomeName;
    this.shimmer = shimmer;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeMainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_home_main_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeMainLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are looked up in a fixed order, with shimmer needing no lookup. id holds the last
    // id tried, which is the one reported on failure.
    missingId: {
      id = R.id.amount;
      View amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.my_home_name;
      View myHomeName = ViewBindings.findChildViewById(rootView, id);
      if (myHomeName == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ShimmerFrameLayout therefore
      // fails with ClassCastException after the first four children are found and before title is
      // searched.
      ShimmerFrameLayout myHomeLoading = (ShimmerFrameLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object that was passed as
      // shimmer.
      return new ItemMyHomeMainLoadingBinding((ShimmerFrameLayout) rootView, amount, icon,
          imageView4, myHomeName, myHomeLoading, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
