/*
 * Inflates countries_cities_list_fragment and binds its RecyclerView and search EditText under a
 * FrameLayout root. Both inflate overloads end in bind, which looks up the list first and then the
 * search input, and throws on the first one missing. The finished holder exposes both children as
 * final fields.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CountriesCitiesListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final EditText searchInput;

  private CountriesCitiesListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesCitiesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesCitiesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater turn the root's layout_ attributes into params
    // that fit that container, even though the root is not attached yet.
    View root = inflater.inflate(R.layout.countries_cities_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesCitiesListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // Only tried once listRecyclerView was found, so a layout lacking both children reports
      // listRecyclerView.
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The FrameLayout cast holds only when bind receives the root of this layout or another view
      // of the same type.
      return new CountriesCitiesListFragmentBinding((FrameLayout) rootView, listRecyclerView,
          searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
