/*
 * Binds the activity_application layout: a FrameLayout root holding a RecyclerView, a loader and a
 * toolbar. inflate creates the layout and calls bind. bind looks up the three ids in order and
 * either constructs the binding or throws NullPointerException naming the first missing one.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityApplicationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityApplicationBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list,
      @NonNull IpakLoader loader, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added to it after inflation;
   * otherwise the parent only shapes the layout parameters.
   */
  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block with id still set to that lookup's id. For example, if
    // list and loader exist but toolbar does not, the message names toolbar.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException when bind is given a root of another
      // class.
      return new ActivityApplicationBinding((FrameLayout) rootView, list, loader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
