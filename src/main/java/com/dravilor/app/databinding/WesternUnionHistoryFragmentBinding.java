/*
 * Binds the history fragment layout, whose root is a SwipeRefreshLayout, to fourteen typed fields:
 * three ConstraintLayout containers, several text views, an image button, an image view, a
 * RecyclerView, a LinearLayout, a Space and a nested loader binding. inflate builds the tree and
 * calls bind. bind resolves each child by id in field order, wraps the included loader in its own
 * binding, and reuses the root as the swipeRefreshLayout field. It returns the instance only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class WesternUnionHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout centralContainer;

  @NonNull
  public final ImageButton clearFilterButton;

  @NonNull
  public final TextView dateFilterTextView;

  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * A binding for an included loader layout. It is separate from listLoaderLayout, which is a
   * plain LinearLayout with its own id.
   */
  @NonNull
  public final LoaderLayoutBinding listLoader;

  @NonNull
  public final LinearLayout listLoaderLayout;

  @NonNull
  public final TextView noHistoryText;

  /**
   * This is androidx.legacy Space, not android.widget.Space. The view with this id must be that
   * class, or bind fails when assigning it.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView stateFilterTextView;

  /**
   * The same object as rootView. bind assigns it by casting the root, not by looking it up.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout transferContainer;

  @NonNull
  public final RecyclerView transfersRecyclerView;

  @NonNull
  public final ImageView triangleImageView;

  @NonNull
  public final TextView zkHistoryTextview;

  private WesternUnionHistoryFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout centralContainer, @NonNull ImageButton clearFilterButton,
      @NonNull TextView dateFilterTextView, @NonNull ConstraintLayout filterContainer,
      @NonNull LoaderLayoutBinding listLoader, @NonNull LinearLayout listLoaderLayout,
      @NonNull TextView noHistoryText, @NonNull Space space,
      @NonNull TextView stateFilterTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout transferContainer, @NonNull RecyclerView transfersRecyclerView,
      @NonNull ImageView triangleImageView, @NonNull TextView zkHistoryTextview) {
    this.rootView = rootView;
    this.centralContainer = centralContainer;
    this.clearFilterButton = clearFilterButton;
    this.dateFilterTextView = dateFilterTextView;
    this.filterContainer = filterContainer;
    this.listLoader = listLoader;
    this.listLoaderLayout = listLoaderLayout;
    this.noHistoryText = noHistoryText;
    this.space = space;
    this.stateFilterTextView = stateFilterTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transferContainer = transferContainer;
    this.transfersRecyclerView = transfersRecyclerView;
    this.triangleImageView = triangleImageView;
    this.zkHistoryTextview = zkHistoryTextview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WesternUnionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WesternUnionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attaching happens below. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.western_union_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WesternUnionHistoryFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Thirteen ids are checked in field order. If listLoader and space are both absent, id is
    // R.id.listLoader when the block breaks, so the message names that one.
    missingId: {
      id = R.id.centralContainer;
      ConstraintLayout centralContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralContainer == null) {
        break missingId;
      }

      id = R.id.clearFilterButton;
      ImageButton clearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.dateFilterTextView;
      TextView dateFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTextView == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.listLoader;
      View listLoader = ViewBindings.findChildViewById(rootView, id);
      if (listLoader == null) {
        break missingId;
      }
      // The found loader root is wrapped in its binding before the later lookups run. Anything its
      // bind throws therefore comes ahead of a missing listLoaderLayout or any later id.
      LoaderLayoutBinding binding_listLoader = LoaderLayoutBinding.bind(listLoader);

      id = R.id.listLoaderLayout;
      LinearLayout listLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLoaderLayout == null) {
        break missingId;
      }

      id = R.id.noHistoryText;
      TextView noHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stateFilterTextView;
      TextView stateFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateFilterTextView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only the root's
      // children and never the root itself. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here, after the first nine lookups have passed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.transferContainer;
      ConstraintLayout transferContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.transfersRecyclerView;
      RecyclerView transfersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transfersRecyclerView == null) {
        break missingId;
      }

      id = R.id.triangleImageView;
      ImageView triangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleImageView == null) {
        break missingId;
      }

      id = R.id.zkHistoryTextview;
      TextView zkHistoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (zkHistoryTextview == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so rootView and swipeRefreshLayout
      // are the same object. The loader enters as its binding, not as a View.
      return new WesternUnionHistoryFragmentBinding((SwipeRefreshLayout) rootView, centralContainer,
          clearFilterButton, dateFilterTextView, filterContainer, binding_listLoader,
          listLoaderLayout, noHistoryText, space, stateFilterTextView, swipeRefreshLayout,
          transferContainer, transfersRecyclerView, triangleImageView, zkHistoryTextview);
    }
    // getResourceName gives the full name of the id left by the break, for example
    // '<package>:id/transfersRecyclerView', which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
