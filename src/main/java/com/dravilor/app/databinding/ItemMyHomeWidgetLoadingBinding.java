/*
 * Holds typed references to the views of the item_my_home_widget_loading layout, whose root is a
 * ShimmerFrameLayout. Both inflate overloads end in bind, which looks up every required child by
 * id and then calls the private constructor. A binding that is built has every field assigned
 * once, and getRoot returns the root that bind received.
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

public final class ItemMyHomeWidgetLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View amount;

  @NonNull
  public final View amount2;

  @NonNull
  public final View icon;

  @NonNull
  public final View icon2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View myHomeName;

  @NonNull
  public final View myHomeName2;

  /**
   * This field is not looked up by id. bind assigns the root itself here, so this field and
   * getRoot refer to the same ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  private ItemMyHomeWidgetLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View amount, @NonNull View amount2, @NonNull View icon, @NonNull View icon2,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull View myHomeName,
      @NonNull View myHomeName2, @NonNull ShimmerFrameLayout shimmer, @NonNull View title,
      @NonNull View title2) {
    this.rootView = rootView;
    this.amount = amount;
    this.amount2 = amount2;
    this.icon = icon;
    this.icon2 = icon2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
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
  public static ItemMyHomeWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeWidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent, when given, only supplies layout
    // parameters. Attaching happens separately below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_home_widget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeWidgetLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so when a null result breaks out of this block,
    // id still names the view that was not found. Checks run in declaration order, so if amount
    // and title are both absent, only amount is reported.
    missingId: {
      id = R.id.amount;
      View amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount2;
      View amount2 = ViewBindings.findChildViewById(rootView, id);
      if (amount2 == null) {
        break missingId;
      }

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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      // This cast runs before the title lookups, so a root of another type fails with
      // ClassCastException even if title or title2 is missing.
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

      // Reached only when all ten looked-up children were found.
      return new ItemMyHomeWidgetLoadingBinding((ShimmerFrameLayout) rootView, amount, amount2,
          icon, icon2, imageView4, imageView5, myHomeName, myHomeName2, shimmer, title, title2);
    }
    // Turns the numeric id into its resource name so the message says which view is missing. For
    // example, if title2 was the absent child, the message carries the name of R.id.title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
