/*
 * Holds typed references to the views of the activity_receivers layout: a ConstraintLayout root
 * with a search input, a RecyclerView and a toolbar. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and builds the holder only after all three are found.
 * The fields are final and set once by the private constructor, so a binding never changes which
 * views it points to.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakSearchInput;

public final class ActivityReceiversBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the three public fields are children found under it
   * by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakSearchInput inputSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityReceiversBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakSearchInput inputSearch, @NonNull RecyclerView recycler,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the addView below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiversBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, with id naming it.
    int id;
    missingId: {
      id = R.id.inputSearch;
      IpakSearchInput inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReceiversBinding((ConstraintLayout) rootView, inputSearch, recycler,
          toolbar);
    }
    // If inputSearch is found but recycler is not, id still holds R.id.recycler, so the message
    // ends with that id's resource name in the form package:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
