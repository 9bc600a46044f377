/*
 * Wraps the fragment_uzcard layout, whose ConstraintLayout root contains bottomGradientView,
 * cardsRecyclerView, loader, orderCardContainer and swipeRefreshLayout. inflate creates the tree
 * and passes its root to bind. bind resolves the five ids in order and returns a binding only when
 * all of them are present. Otherwise it throws NullPointerException with the resource name of the
 * first absent view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;

/**
 * Keeps references only: neither the constructor nor bind sets listeners, text or visibility on
 * the views.
 */
public final class FragmentUzcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomGradientView;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final LinearLayoutCompat orderCardContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentUzcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomGradientView, @NonNull RecyclerView cardsRecyclerView,
      @NonNull IpakLoader loader, @NonNull LinearLayoutCompat orderCardContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomGradientView = bottomGradientView;
    this.cardsRecyclerView = cardsRecyclerView;
    this.loader = loader;
    this.orderCardContainer = orderCardContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUzcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then gets LayoutParams only from whoever
    // later adds it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUzcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching and makes it return the root; attaching, when
    // requested, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_uzcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUzcardBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it identifies the missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.bottomGradientView;
      FrameLayout bottomGradientView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientView == null) {
        break missingId;
      }

      id = R.id.cardsRecyclerView;
      RecyclerView cardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardsRecyclerView == null) {
        break missingId;
      }

      // The id loader also appears in the transfer binding above, but findChildViewById searches
      // only this rootView's tree, so ids repeated in other layouts do not clash.
      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.orderCardContainer;
      LinearLayoutCompat orderCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCardContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentUzcardBinding((ConstraintLayout) rootView, bottomGradientView,
          cardsRecyclerView, loader, orderCardContainer, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
