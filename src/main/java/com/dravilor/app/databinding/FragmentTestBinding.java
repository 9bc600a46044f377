/*
 * Binds the fragment_test layout. The ConstraintLayout root is exposed both through getRoot() and
 * through the constraintLayout field, and a TextView with id section_label is looked up beneath
 * it. bind throws NullPointerException naming section_label when that view is missing.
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

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets it from a cast of the root rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  private FragmentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type fails with ClassCastException
    // before section_label is ever checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    TextView sectionLabel = ViewBindings.findChildViewById(rootView, R.id.section_label);
    // With only one lookup, the missing-view error is raised inline instead of through a labeled
    // block.
    if (sectionLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.section_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTestBinding((ConstraintLayout) rootView, constraintLayout, sectionLabel);
  }
}
