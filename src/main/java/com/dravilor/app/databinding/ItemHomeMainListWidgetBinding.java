/*
 * Binds a list widget layout: a ConstraintLayout root with two TextViews and a RecyclerView, all
 * required. inflate creates the tree, and bind finds the children in the order allTv, listRv,
 * titleTextView and throws at the first one missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;

/**
 * Binding for R.layout.item_home_main_list_widget: a home widget with its title, an "all" link and a horizontal list.
 */
public final class ItemHomeMainListWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemHomeMainListWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTv, @NonNull RecyclerView listRv, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.listRv = listRv;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMainListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMainListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below is the single place where
    // attaching happens.
    View root = inflater.inflate(R.layout.item_home_main_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if allTv is found but listRv is not, the block is left with id as R.id.listRv,
   * and titleTextView is not searched.
   */
  @NonNull
  public static ItemHomeMainListWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allTv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeMainListWidgetBinding((ConstraintLayout) rootView, allTv, listRv, titleTextView);
    }
    // The name comes back in package:type/entry form, for instance ending in id/listRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
