/*
 * Gives typed access to the transfer_categories_item layout: a FrameLayout root holding a
 * MaterialCardView, a SquareRelativeLayout, two ImageViews and a TextView. inflate creates the
 * layout and passes its root to bind. bind resolves the five children by id in a fixed order and
 * constructs the binding only when every one is present, so each public field is non-null on any
 * instance that exists.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;
import com.dravilor.mobile.helpers.SquareRelativeLayout;

public final class TransferCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final SquareRelativeLayout categoryContainer;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView newLabel;

  /**
   * Private, so bind is the only way to build an instance, and the non-null contract of the fields
   * rests on its checks.
   */
  private TransferCategoriesItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardview, @NonNull SquareRelativeLayout categoryContainer,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryName,
      @NonNull ImageView newLabel) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.categoryContainer = categoryContainer;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.newLabel = newLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attachToRoot stays false so the call
    // returns the inflated root itself, and attaching, when requested, goes through addView
    // instead.
    View root = inflater.inflate(R.layout.transfer_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferCategoriesItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    // Checks run in the order cardview, category_container, categoryIcon, categoryName, new_label;
    // if both categoryIcon and new_label are absent, id still holds categoryIcon when the break
    // fires, so that is the name reported.
    missingId: {
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.category_container;
      SquareRelativeLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.new_label;
      ImageView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      // The cast assumes the given root is a FrameLayout; a root of any other type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new TransferCategoriesItemBinding((FrameLayout) rootView, cardview, categoryContainer,
          categoryIcon, categoryName, newLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
