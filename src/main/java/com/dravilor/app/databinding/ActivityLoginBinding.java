/*
 * Binds the activity_login layout, whose root is a CoordinatorLayout, to typed fields. Two of its
 * children are included layouts, so instead of raw views it stores them as
 * ActivityLoginBottomBinding and ActivityLoginTopBinding, whose own bind methods check their inner
 * views. inflate builds the tree and defers to bind, the only caller of the constructor.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravilor.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included bottom section; its own fields reach the views inside it.
   */
  @NonNull
  public final ActivityLoginBottomBinding loginBottom;

  @NonNull
  public final ActivityLoginTopBinding loginTop;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ActivityLoginBottomBinding loginBottom,
      @NonNull ActivityLoginTopBinding loginTop,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loginBottom = loginBottom;
    this.loginTop = loginTop;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params for that parent
    // without attaching it; only the addView below attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The included view is found as a plain View and then wrapped. If one of its inner views is
      // absent, the nested bind throws its own exception naming that inner id, not loginBottom.
      id = R.id.loginBottom;
      View loginBottom = ViewBindings.findChildViewById(rootView, id);
      if (loginBottom == null) {
        break missingId;
      }
      ActivityLoginBottomBinding binding_loginBottom = ActivityLoginBottomBinding.bind(loginBottom);

      id = R.id.loginTop;
      View loginTop = ViewBindings.findChildViewById(rootView, id);
      if (loginTop == null) {
        break missingId;
      }
      ActivityLoginTopBinding binding_loginTop = ActivityLoginTopBinding.bind(loginTop);

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_loginBottom, binding_loginTop, toolbarLayout);
    }
    // id still holds the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
