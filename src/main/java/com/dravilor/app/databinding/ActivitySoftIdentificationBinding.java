/*
 * Binds the activity_soft_identification layout, whose ConstraintLayout root contains an included
 * loader layout. bind finds the loader's top view by id and wraps it in its own
 * FullScreenLoaderBinding, so the loader's views are reached through a nested binding. The root
 * itself is exposed twice, as getRoot and as the main field.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ActivitySoftIdentificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view. Its own views are resolved by
   * FullScreenLoaderBinding.bind.
   */
  @NonNull
  public final FullScreenLoaderBinding loader;

  /**
   * Same object as rootView; the layout gives its root the id main.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivitySoftIdentificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenLoaderBinding loader, @NonNull ConstraintLayout main) {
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
    // When attachToParent is true, parent must be non-null, since the attach is the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_soft_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoftIdentificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, with id naming it.
    int id;
    missingId: {
      id = R.id.loader;
      // The loader is fetched as a plain View because only its own binding knows its concrete type
      // and children.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Any exception FullScreenLoaderBinding.bind throws passes straight out of this method,
      // without reaching the missing-id message below.
      FullScreenLoaderBinding binding_loader = FullScreenLoaderBinding.bind(loader);

      // main is the root view itself, so it is taken by casting rather than by a child lookup. It
      // always equals what getRoot returns.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySoftIdentificationBinding((ConstraintLayout) rootView, binding_loader,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
