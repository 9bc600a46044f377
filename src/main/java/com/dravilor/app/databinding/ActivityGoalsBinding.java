/*
 * Gives typed access to the activity_goals layout: a LinearLayout root with an IpakMenu, an
 * IpakItemPicker, an IpakStatement and a toolbar, all required. Callers get an instance only
 * through inflate or bind. bind checks the four children in a fixed order and either returns a
 * fully populated binding or throws, so code holding the binding can use every field without null
 * checks.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.menu.IpakMenu;
import com.dravilor.mobile.view.picker.IpakItemPicker;
import com.dravilor.mobile.view.statement.IpakStatement;

public final class ActivityGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakMenu goalMenu;

  @NonNull
  public final IpakItemPicker goalPicker;

  @NonNull
  public final IpakStatement goalStatement;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityGoalsBinding(@NonNull LinearLayout rootView, @NonNull IpakMenu goalMenu,
      @NonNull IpakItemPicker goalPicker, @NonNull IpakStatement goalStatement,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.goalMenu = goalMenu;
    this.goalPicker = goalPicker;
    this.goalStatement = goalStatement;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goals, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since the view is added to it here.
      // The one-argument overload always passes false and never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if goalPicker and toolbar are both absent, the
    // exception names goalPicker because it is checked first.
    missingId: {
      id = R.id.goalMenu;
      IpakMenu goalMenu = ViewBindings.findChildViewById(rootView, id);
      if (goalMenu == null) {
        break missingId;
      }

      id = R.id.goalPicker;
      IpakItemPicker goalPicker = ViewBindings.findChildViewById(rootView, id);
      if (goalPicker == null) {
        break missingId;
      }

      id = R.id.goalStatement;
      IpakStatement goalStatement = ViewBindings.findChildViewById(rootView, id);
      if (goalStatement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGoalsBinding((LinearLayout) rootView, goalMenu, goalPicker, goalStatement,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
