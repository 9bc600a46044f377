/*
 * Holds typed references to the views of the activity_soft_identification layout: the root
 * ConstraintLayout and the nested loader, which is wrapped in its own
 * SoftIdentificationLoaderBinding. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each required child once and throws at once if the layout lacks one.
 */
package com.dravilor.i_soft_identification.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.i_soft_identification.impl.R;

public final class ActivitySoftIdentificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SoftIdentificationLoaderBinding loader;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySoftIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SoftIdentificationLoaderBinding loader, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.loader = loader;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoftIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoftIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it, and the addView
    // below handles attachment. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_soft_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftIdentificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Binding the nested loader checks that layout's children too, so a view missing from the
      // loader also ends in an exception, thrown from that bind.
      SoftIdentificationLoaderBinding binding_loader = SoftIdentificationLoaderBinding.bind(loader);

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySoftIdentificationBinding((ConstraintLayout) rootView, binding_loader,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
