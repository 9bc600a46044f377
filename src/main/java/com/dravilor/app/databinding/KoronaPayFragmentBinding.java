/*
 * Holds typed references to the views of the korona_pay_fragment layout, whose root is a
 * SwipeRefreshLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind; both paths end in bind, which looks up every required
 * child by id and hands them to the private constructor. The object keeps those references in
 * final fields for its whole lifetime, and getRoot returns the same root view that bind received.
 * A missing child makes bind throw rather than return a partly filled binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class KoronaPayFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, and the same object as swipeRefreshLayout, because bind fills both from
   * the one cast root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageButton clearFilterButton;

  @NonNull
  public final MaterialTextView dateFilterTextView;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final ConstraintLayout filterContainer;

  /**
   * A nested binding for an included layout rather than a View, so the loader's children are
   * reached through its own fields.
   */
  @NonNull
  public final LoaderLayoutBinding listLoader;

  @NonNull
  public final LinearLayout listLoaderLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final MaterialTextView stateFilterTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout transferContainer;

  @NonNull
  public final RecyclerView transfersRecyclerView;

  @NonNull
  public final AppCompatImageView triangleImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private KoronaPayFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageButton clearFilterButton, @NonNull MaterialTextView dateFilterTextView,
      @NonNull ConstraintLayout emptyViewContainer, @NonNull ConstraintLayout filterContainer,
      @NonNull LoaderLayoutBinding listLoader, @NonNull LinearLayout listLoaderLayout,
      @NonNull Space space, @NonNull MaterialTextView stateFilterTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout transferContainer, @NonNull RecyclerView transfersRecyclerView,
      @NonNull AppCompatImageView triangleImageView) {
    this.rootView = rootView;
    this.clearFilterButton = clearFilterButton;
    this.dateFilterTextView = dateFilterTextView;
    this.emptyViewContainer = emptyViewContainer;
    this.filterContainer = filterContainer;
    this.listLoader = listLoader;
    this.listLoaderLayout = listLoaderLayout;
    this.space = space;
    this.stateFilterTextView = stateFilterTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transferContainer = transferContainer;
    this.transfersRecyclerView = transfersRecyclerView;
    this.triangleImageView = triangleImageView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container, so whoever adds it to a
   * container later must supply them.
   */
  @NonNull
  public static KoronaPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so parent only supplies layout parameters for the
   * root; attaching is then done by hand. Passing true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static KoronaPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.korona_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first absent one. Each step stores its id
   * before the lookup, so when break leaves the labelled block, id still names the missing view.
   * For example, if clearFilterButton is found but dateFilterTextView is not, id holds
   * R.id.dateFilterTextView, the message ends with a name of the form
   * package:id/dateFilterTextView, and no later views are looked up.
   */
  @NonNull
  public static KoronaPayFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearFilterButton;
      ImageButton clearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.dateFilterTextView;
      MaterialTextView dateFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTextView == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      ConstraintLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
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
      // Wraps the included loader view in its own binding so that its children are resolved as
      // well.
      LoaderLayoutBinding binding_listLoader = LoaderLayoutBinding.bind(listLoader);

      id = R.id.listLoaderLayout;
      LinearLayout listLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLoaderLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stateFilterTextView;
      MaterialTextView stateFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateFilterTextView == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, because findChildViewById searches below
      // the root; the cast throws ClassCastException if the root is not a SwipeRefreshLayout.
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
      AppCompatImageView triangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleImageView == null) {
        break missingId;
      }

      return new KoronaPayFragmentBinding((SwipeRefreshLayout) rootView, clearFilterButton,
          dateFilterTextView, emptyViewContainer, filterContainer, binding_listLoader,
          listLoaderLayout, space, stateFilterTextView, swipeRefreshLayout, transferContainer,
          transfersRecyclerView, triangleImageView);
    }
    // Reached only through a break, so id is the last one assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
