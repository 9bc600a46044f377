/*
 * Binds the start item of the home list: a ConstraintLayout root with one required ImageView,
 * newLabel. bind throws with that view's resource name if it is missing, so a returned binding
 * always holds it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;

/**
 * Binding for R.layout.item_my_home_start: the add-home item with its "new" label.
 */
public final class ItemMyHomeStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newLabel;

  /**
   * Private, so only bind creates instances.
   */
  private ItemMyHomeStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newLabel) {
    this.rootView = rootView;
    this.newLabel = newLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_my_home_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is a single lookup, so any failure reports R.id.newLabel.
   */
  @NonNull
  public static ItemMyHomeStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newLabel;
      ImageView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMyHomeStartBinding((ConstraintLayout) rootView, newLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
