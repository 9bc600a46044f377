/*
 * Binds the activity_vd_countries layout: a search input, a progress bar, a RecyclerView and a
 * toolbar, found under a ConstraintLayout root. inflate creates the views, and bind resolves the
 * four ids in order. It returns a holder whose fields reference the same view objects in the tree,
 * so changes made through the fields show on those views.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakSearchInput;

public final class ActivityVdCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakSearchInput inputSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * The constructor only stores the references. This class sets no adapter or any other state on
   * the views; it only looks them up.
   */
  private ActivityVdCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakSearchInput inputSearch, @NonNull ProgressBar progress,
      @NonNull RecyclerView recycler, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.progress = progress;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVdCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVdCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so if attachToParent is true and parent is null, the call fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_vd_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVdCountriesBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. The first absent id in the sequence inputSearch, progress,
    // recycler, toolbar is reported, and the rest are not looked up.
    missingId: {
      id = R.id.inputSearch;
      IpakSearchInput inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views were found. The cast to ConstraintLayout fails with ClassCastException if
      // the layout's root is some other type.
      return new ActivityVdCountriesBinding((ConstraintLayout) rootView, inputSearch, progress,
          recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
