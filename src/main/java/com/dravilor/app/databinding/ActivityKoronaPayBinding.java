/*
 * Gives typed access to the R.layout.activity_korona_pay tree: a fragment container, a loader, a
 * StepView, an IpakToolbar2 and the ConstraintLayout root. inflate builds the tree and hands it to
 * bind. bind finds four children by id, takes the fifth field, parentLayout, from the root itself,
 * then builds the immutable holder.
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
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.StepView;

public final class ActivityKoronaPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final IpakLoader loader;

  /**
   * Not a separate child: bind assigns the root to it, so parentLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final StepView stepLayout;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityKoronaPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragment, @NonNull IpakLoader loader,
      @NonNull ConstraintLayout parentLayout, @NonNull StepView stepLayout,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.loader = loader;
    this.parentLayout = parentLayout;
    this.stepLayout = stepLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKoronaPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKoronaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach happens by addView after inflating with attach false, so bind sees the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_korona_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKoronaPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ids are checked in the order fragment, loader, stepLayout, toolbar, and id is set before
    // each lookup, so a break reports the first of these that is absent.
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is the view itself. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, before stepLayout is even
      // checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.stepLayout;
      StepView stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityKoronaPayBinding((ConstraintLayout) rootView, fragment, loader,
          parentLayout, stepLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
