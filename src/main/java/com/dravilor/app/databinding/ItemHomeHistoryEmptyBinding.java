/*
 * Binds the empty history layout: a ConstraintLayout root with one required TextView, allTv. bind
 * checks that child and throws with its resource name when it is absent, so a returned binding
 * always holds it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;

/**
 * Binding for R.layout.item_home_history_empty: the empty history widget with its "all" link.
 */
public final class ItemHomeHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTv;

  /**
   * Private, so only bind can create an instance.
   */
  private ItemHomeHistoryEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTv) {
    this.rootView = rootView;
    this.allTv = allTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached. With true it is added to the
    // parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_home_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one ID is looked up, so a failure always reports R.id.allTv.
   */
  @NonNull
  public static ItemHomeHistoryEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allTv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeHistoryEmptyBinding((ConstraintLayout) rootView, allTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
