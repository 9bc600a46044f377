/*
 * Binds the saved_payments_layout layout: a RelativeLayout root holding a title, an
 * allFavoritesButton TextView, a RecyclerView and two RelativeLayout containers. inflate creates
 * the view and passes it to bind, which resolves the five children once and refuses to build a
 * binding when any is missing. The returned object only holds those references and keeps no state
 * of its own.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class SavedPaymentsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so any click handling is attached to a TextView.
   */
  @NonNull
  public final TextView allFavoritesButton;

  @NonNull
  public final RecyclerView centralItemsRecycler;

  @NonNull
  public final RelativeLayout centralPaymentsContainer;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView titleTextView;

  private SavedPaymentsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allFavoritesButton, @NonNull RecyclerView centralItemsRecycler,
      @NonNull RelativeLayout centralPaymentsContainer, @NonNull RelativeLayout containerLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allFavoritesButton = allFavoritesButton;
    this.centralItemsRecycler = centralItemsRecycler;
    this.centralPaymentsContainer = centralPaymentsContainer;
    this.containerLayout = containerLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the layout_ attributes on the XML root are not turned
    // into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedPaymentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root read its layout_ attributes as parent layout params
    // without being attached. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.saved_payments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedPaymentsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.allFavoritesButton;
      TextView allFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (allFavoritesButton == null) {
        break missingId;
      }

      id = R.id.centralItemsRecycler;
      // Each lookup depends only on rootView, but the order decides which missing id is reported.
      // With both the recycler and titleTextView absent, the message names centralItemsRecycler.
      RecyclerView centralItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (centralItemsRecycler == null) {
        break missingId;
      }

      id = R.id.centralPaymentsContainer;
      RelativeLayout centralPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralPaymentsContainer == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new SavedPaymentsLayoutBinding((RelativeLayout) rootView, allFavoritesButton,
          centralItemsRecycler, centralPaymentsContainer, containerLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
