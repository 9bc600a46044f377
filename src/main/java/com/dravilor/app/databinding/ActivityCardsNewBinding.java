/*
 * Wraps the activity_cards_new layout in a typed binding with a ConstraintLayout root and three
 * children: loader, navController (a FragmentContainerView) and toolbar. Either inflate overload
 * builds the tree and passes its root to bind. bind checks the three ids in the order loader,
 * navController, toolbar. It returns a binding only when all three are present and otherwise
 * throws, naming the first one missing. Passing attachToParent as true requires a non-null parent.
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

/**
 * Instances come only from bind, since the constructor is private, and the three child references
 * are final and non-null for the binding's lifetime.
 */
public final class ActivityCardsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakLoader loader;

  /**
   * Held as a FragmentContainerView. A view of another class under R.id.navController makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final FragmentContainerView navController;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityCardsNewBinding(@NonNull ConstraintLayout rootView, @NonNull IpakLoader loader,
      @NonNull FragmentContainerView navController, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.navController = navController;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only. Adding to parent happens below, so
    // the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_cards_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // loader is checked first. If loader and toolbar are both absent, the error names loader.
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

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Calling bind on a root of another type fails here
      // even when all three children were found.
      return new ActivityCardsNewBinding((ConstraintLayout) rootView, loader, navController,
          toolbar);
    }
    // Reached only after a break. id still names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
