/*
 * Gives typed access to the activity_loan_graph layout: its RelativeLayout root, a RecyclerView, a
 * ProgressBar and an IpakToolbar. inflate builds the tree and forwards it to bind. bind must find
 * all three children by id before the holder is built, and the fields never change afterwards.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityLoanGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView loanGraphRecycler;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityLoanGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView loanGraphRecycler, @NonNull ProgressBar progress,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.loanGraphRecycler = loanGraphRecycler;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps bind's argument the layout root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loan_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned ahead of each lookup, so a break leaves the first missing child in the order
    // loanGraphRecycler, progress, toolbar. That child's resource name then fills the exception
    // message.
    missingId: {
      id = R.id.loanGraphRecycler;
      RecyclerView loanGraphRecycler = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphRecycler == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown here after
      // all three children were found.
      return new ActivityLoanGraphBinding((RelativeLayout) rootView, loanGraphRecycler, progress,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
