/*
 * Binds activity_push: bind checks four views under the root in order, toolbar, tabView, viewPager
 * and progress, and returns a binding holding all of them; the first absent one ends the search
 * with a NullPointerException naming its resource. inflate inflates the layout, optionally adds it
 * to the parent, and then calls bind, so both ways in share the same checks.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_push: the notifications screen: toolbar, tabs, their pager and a progress bar.
 */
public final class ActivityPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar2 toolbar;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar progress;

  private ActivityPushBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar2 toolbar, @NonNull TabLayout tabView, @NonNull ViewPager2 viewPager, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabView = tabView;
    this.viewPager = viewPager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params and the root is not attached here;
    // attachment goes through addView so the returned view is the layout root rather than the
    // parent, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ActivityPushBinding((LinearLayout) rootView, toolbar, tabView, viewPager, progress);
    }
    // For example, a layout that has the toolbar but no tabView breaks out with id still set to
    // R.id.tabView, giving a message ending in id/tabView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
