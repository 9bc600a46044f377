/*
 * Binds the vehicles_activity layout, a LinearLayout root holding a custom toolbar and a
 * RecyclerView, to typed final fields. inflate builds the tree and calls bind. bind finds both
 * children by id and returns the binding, or throws a NullPointerException naming the first
 * missing id, checking toolbar before vehiclesRecycler.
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

public final class VehiclesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final RecyclerView vehiclesRecycler;

  private VehiclesActivityBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar,
      @NonNull RecyclerView vehiclesRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vehiclesRecycler = vehiclesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vehicles_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclesActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehiclesRecycler;
      RecyclerView vehiclesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesRecycler == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the inflated or given root is not a
      // LinearLayout. getRoot later returns this same view.
      return new VehiclesActivityBinding((LinearLayout) rootView, toolbar, vehiclesRecycler);
    }
    // getResourceName turns the int id into its full resource name, so the message reads like
    // 'Missing required view with ID: <package>:id/toolbar'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
