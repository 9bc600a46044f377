/*
 * Gives typed access to the details layout: a LinearLayout root with a header, an action button
 * plus its progress bar, and a requisites title and list. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind resolves five children by ID and constructs the
 * binding only once all are found. Any lookup that returns null ends the labeled block early, and
 * the ID held at that moment is turned into its resource name for the exception.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsActionButton;

  @NonNull
  public final ProgressBar detailsActionButtonProgress;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView requisitesRecycler;

  @NonNull
  public final TextView requisitesTitle;

  private IpakDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailsActionButton,
      @NonNull ProgressBar detailsActionButtonProgress, @NonNull LinearLayout headerContainer,
      @NonNull RecyclerView requisitesRecycler, @NonNull TextView requisitesTitle) {
    this.rootView = rootView;
    this.detailsActionButton = detailsActionButton;
    this.detailsActionButtonProgress = detailsActionButtonProgress;
    this.headerContainer = headerContainer;
    this.requisitesRecycler = requisitesRecycler;
    this.requisitesTitle = requisitesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout attributes on the root that depend on a parent's
    // LayoutParams are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipak_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still names the lookup that
    // failed. Each step overwrites it before searching.
    int id;
    missingId: {
      id = R.id.detailsActionButton;
      ImageView detailsActionButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsActionButton == null) {
        break missingId;
      }

      id = R.id.detailsActionButtonProgress;
      ProgressBar detailsActionButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (detailsActionButtonProgress == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.requisitesRecycler;
      RecyclerView requisitesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (requisitesRecycler == null) {
        break missingId;
      }

      id = R.id.requisitesTitle;
      TextView requisitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (requisitesTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken from the
      // argument and cast here. A root that is not a LinearLayout throws ClassCastException.
      return new IpakDetailsBinding((LinearLayout) rootView, detailsActionButton,
          detailsActionButtonProgress, headerContainer, requisitesRecycler, requisitesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
