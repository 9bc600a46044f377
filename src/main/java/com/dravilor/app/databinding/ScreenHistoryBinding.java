/*
 * Binds the screen_history layout: a LinearLayout root with a RecyclerView and an
 * IpakHistoryToolbar. inflate creates the view and hands it to bind. bind looks up both children
 * and throws a NullPointerException naming the absent id if either is missing.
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
import com.dravilor.mobile.view.IpakHistoryToolbar;

public final class ScreenHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyRV;

  @NonNull
  public final IpakHistoryToolbar historyToolbar;

  private ScreenHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView historyRV,
      @NonNull IpakHistoryToolbar historyToolbar) {
    this.rootView = rootView;
    this.historyRV = historyRV;
    this.historyToolbar = historyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.screen_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.historyRV;
      // The lookup covers only the descendants of rootView, so an id set on the root itself is not
      // matched.
      RecyclerView historyRV = ViewBindings.findChildViewById(rootView, id);
      if (historyRV == null) {
        break missingId;
      }

      id = R.id.historyToolbar;
      // The result is assigned to the IpakHistoryToolbar type, so a view with this id of an
      // unrelated class fails with ClassCastException at this assignment.
      IpakHistoryToolbar historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }

      return new ScreenHistoryBinding((LinearLayout) rootView, historyRV, historyToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
