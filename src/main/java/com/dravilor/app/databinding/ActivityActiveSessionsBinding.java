/*
 * Holds typed references to the active-sessions layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a toolbar. The inflate overloads create the view tree and pass it to
 * bind. bind finds the three children in a fixed order and either returns a complete holder or
 * throws with the name of the first id it could not find. The fields are final and are set once,
 * in the private constructor.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityActiveSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityActiveSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_active_sessions, parent, false);
    // Attaching happens only here, after inflation, so the root is added to the parent exactly
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveSessionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is listRv, swipeRefreshLayout, then toolbar. If all three are absent,
      // only listRv is reported, because the block is left at the first null.
      id = R.id.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's return type; a different root type
      // throws ClassCastException here.
      return new ActivityActiveSessionsBinding((LinearLayout) rootView, listRv, swipeRefreshLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
