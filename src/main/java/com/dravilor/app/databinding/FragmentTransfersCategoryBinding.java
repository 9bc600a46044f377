/*
 * Binds the fragment_transfers_category layout, whose LinearLayout root contains a toolbar, a
 * SwipeRefreshLayout, a RecyclerView, an error_state ConstraintLayout, an image, two text views
 * and an update button. Callers get an instance from inflate or from bind on an existing root.
 * bind looks up the eight ids one by one and stops at the first missing one, throwing
 * NullPointerException with its resource name. A returned binding therefore always has every field
 * set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;

/**
 * Fields are public and final; they are assigned only in the private constructor, which is reached
 * solely from bind after every lookup has returned a view.
 */
public final class FragmentTransfersCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout errorState;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final IpakToolbar2 toolbar;

  @NonNull
  public final RecyclerView transferRecyclerView;

  @NonNull
  public final IpakButton2 update;

  /**
   * textView5 and textView6 are both TextView parameters, so swapping them in the call from bind
   * would compile and silently exchange the two views.
   */
  private FragmentTransfersCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout errorState, @NonNull ImageView imageView6,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull IpakToolbar2 toolbar,
      @NonNull RecyclerView transferRecyclerView, @NonNull IpakButton2 update) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.imageView6 = imageView6;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.transferRecyclerView = transferRecyclerView;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransfersCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransfersCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // false keeps the return value as the root itself, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_transfers_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransfersCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order, and error_state maps to the camel-case field errorState; if
      // several views are missing, the message names only the earliest one in this sequence.
      id = R.id.error_state;
      ConstraintLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transferRecyclerView;
      RecyclerView transferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferRecyclerView == null) {
        break missingId;
      }

      id = R.id.update;
      IpakButton2 update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all eight views are found; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentTransfersCategoryBinding((LinearLayout) rootView, errorState, imageView6,
          swipeRefreshLayout, textView5, textView6, toolbar, transferRecyclerView, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
