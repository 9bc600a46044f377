/*
 * Binds the activity_card_issue layout to its ConstraintLayout root and three child views: a
 * FragmentContainerView, a loader and a toolbar. inflate creates the tree from the layout resource
 * and always finishes in bind. bind looks the three views up by id in that order and either builds
 * the binding or throws a NullPointerException naming the first view it could not find.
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
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityCardIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView layout;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityCardIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView layout, @NonNull IpakLoader loader,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching, when requested, is done
   * afterwards by addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityCardIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardIssueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup lets the code after the block know which view failed. For
    // example, if layout is found but loader is not, id is R.id.loader and toolbar is never
    // searched for.
    missingId: {
      id = R.id.layout;
      FragmentContainerView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ActivityCardIssueBinding((ConstraintLayout) rootView, layout, loader, toolbar);
    }
    // getResourceName converts the id kept from the failed lookup into a package:id/name string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
