/*
 * Binds activity_select_design_list to its toolbar and recycler: bind looks both up by id under
 * the root and builds the binding only when both are found, and the inflate methods inflate the
 * layout and pass it to bind.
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
import com.dravilor.mobile.view.IpakToolbar;

/**
 * Binding for R.layout.activity_select_design_list: the card design list: toolbar and the designs.
 */
public final class ActivitySelectDesignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final RecyclerView recycler;

  private ActivitySelectDesignListBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDesignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root's layout attributes have
    // nothing to resolve against, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDesignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_design_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDesignListBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up first; if it is missing the recycler is never searched and the
    // error names the toolbar's id.
    missingId: {
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of the layout; the cast fails for any other
      // view passed to bind.
      return new ActivitySelectDesignListBinding((LinearLayout) rootView, toolbar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
