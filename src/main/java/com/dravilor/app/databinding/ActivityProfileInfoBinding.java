/*
 * Holds typed references to the views of activity_profile_info. Both inflate overloads end in
 * bind, which finds the toolbar, progress and userInfoRecyclerView by id under the given root and
 * builds the binding only when all three exist, so a layout missing any of them fails at bind
 * time, not on later use.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

/**
 * Binding for R.layout.activity_profile_info: the profile details: toolbar, progress bar and the rows of user data.
 */
public final class ActivityProfileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView userInfoRecyclerView;

  private ActivityProfileInfoBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar, @NonNull ProgressBar progress, @NonNull RecyclerView userInfoRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.userInfoRecyclerView = userInfoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left with break on the first failed lookup; id then still holds the id
    // being searched, which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.userInfoRecyclerView;
      RecyclerView userInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new ActivityProfileInfoBinding((LinearLayout) rootView, toolbar, progress, userInfoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
