/*
 * Binds the fundraising list layout, exposing an IpakSearchInput, a RecyclerView and an
 * IpakToolbar beneath a LinearLayout root. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind; both paths return a fully populated binding
 * or throw.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakSearchInput;

public final class ActivityFundraisingListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakSearchInput inputSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityFundraisingListBinding(@NonNull LinearLayout rootView,
      @NonNull IpakSearchInput inputSearch, @NonNull RecyclerView recycler,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraisingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraisingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root, which bind requires;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_fundraising_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves inputSearch, recycler and toolbar in that order; a missing inputSearch leaves the
   * block at once, so the later ids are not looked up.
   */
  @NonNull
  public static ActivityFundraisingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // Only reached with all three views non-null; the root cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityFundraisingListBinding((LinearLayout) rootView, inputSearch, recycler,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
