/*
 * Wraps the activity_card_requisites layout, a LinearLayout root holding a RecyclerView and a
 * toolbar, in a typed binding. inflate builds the tree and passes its root to bind. bind looks up
 * both views and either constructs the binding or throws, naming the first id it could not find.
 * When attachToParent is true, parent must be non-null, because addView is called on it directly.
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
import com.dravilor.mobile.view.IpakToolbar2;

/**
 * The constructor is private, so bind is the only way to get an instance, and the final fields
 * never change afterwards.
 */
public final class ActivityCardRequisitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView requisitesRecyclerView;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityCardRequisitesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView requisitesRecyclerView, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.requisitesRecyclerView = requisitesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardRequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardRequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here even when the caller asked for it, so root stays the layout root
    // rather than parent. The next lines attach it by hand.
    View root = inflater.inflate(R.layout.activity_card_requisites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardRequisitesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is checked before the toolbar, so if both are absent, the error names
      // requisitesRecyclerView.
      id = R.id.requisitesRecyclerView;
      RecyclerView requisitesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requisitesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCardRequisitesBinding((LinearLayout) rootView, requisitesRecyclerView,
          toolbar);
    }
    // Reached only through a break. id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
