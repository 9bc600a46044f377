/*
 * Binds the activity_available_cards layout, a LinearLayout root with a RecyclerView and a
 * toolbar. inflate creates the layout and calls bind, which looks up both ids in order. bind
 * either builds the binding or throws NullPointerException naming the missing id, and getRoot
 * returns the root.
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

public final class ActivityAvailableCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityAvailableCardsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation and requires parent to be
   * non-null; with false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityAvailableCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_available_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableCardsBinding bind(@NonNull View rootView) {
    int id;
    // If recycler is missing, the block is left immediately with id equal to R.id.recycler, and
    // toolbar is not looked up.
    missingId: {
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

      // Reached only when both views were found; a root that is not a LinearLayout fails at this
      // cast.
      return new ActivityAvailableCardsBinding((LinearLayout) rootView, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
