/*
 * Binds the activity_my_id layout, a ConstraintLayout holding a loader view and a
 * FragmentContainerView, to two typed fields. Both inflate overloads end in bind, which looks up
 * the two children by id and throws naming the first one absent; the private constructor only
 * stores them.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;

public final class ActivityMyIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakLoader loader;

  /**
   * A FragmentContainerView; the fragments it shows are handled through a FragmentManager, not
   * through this binding.
   */
  @NonNull
  public final FragmentContainerView navController;

  private ActivityMyIdBinding(@NonNull ConstraintLayout rootView, @NonNull IpakLoader loader,
      @NonNull FragmentContainerView navController) {
    this.rootView = rootView;
    this.loader = loader;
    this.navController = navController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If loader is missing, id stays R.id.loader and navController is never searched.
    missingId: {
      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.navController;
      FragmentContainerView navController = ViewBindings.findChildViewById(rootView, id);
      if (navController == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityMyIdBinding((ConstraintLayout) rootView, loader, navController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
