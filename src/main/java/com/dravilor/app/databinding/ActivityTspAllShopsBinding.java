/*
 * Binds the activity_tsp_all_shops layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the search input, the shop list and the toolbar by id and keeps
 * them with the LinearLayout root. bind either returns a binding with every field set or throws,
 * so no field of a built instance is null.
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

public final class ActivityTspAllShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakSearchInput inputSearch;

  @NonNull
  public final RecyclerView listAllShops;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityTspAllShopsBinding(@NonNull LinearLayout rootView,
      @NonNull IpakSearchInput inputSearch, @NonNull RecyclerView listAllShops,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.listAllShops = listAllShops;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTspAllShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTspAllShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can take layout params from it
    // without attaching. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_tsp_all_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTspAllShopsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one. If inputSearch is found
    // but listAllShops is not, id still holds R.id.listAllShops when the block ends.
    missingId: {
      id = R.id.inputSearch;
      IpakSearchInput inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.listAllShops;
      RecyclerView listAllShops = ViewBindings.findChildViewById(rootView, id);
      if (listAllShops == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new ActivityTspAllShopsBinding((LinearLayout) rootView, inputSearch, listAllShops,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
