/*
 * Wraps R.layout.fragment_my_home_list, whose ConstraintLayout root has no children bound by id.
 * inflate builds the tree and passes it to bind, which rejects a null root and casts it before
 * storing it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class FragmentMyHomeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMyHomeListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The addView below does the attaching and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomeListBinding bind(@NonNull View rootView) {
    // The check gives a named NullPointerException even though the parameter is marked @NonNull,
    // because that annotation does not block null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root element must be a ConstraintLayout, or the cast throws ClassCastException.
    return new FragmentMyHomeListBinding((ConstraintLayout) rootView);
  }
}
