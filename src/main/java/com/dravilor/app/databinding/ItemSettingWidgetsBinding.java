/*
 * Binds the item_setting_widgets layout, a LinearLayout root with one required TextView,
 * wsTextView. Both inflate variants route to bind, which finds that child by id, casts the root
 * and builds the binding, or throws if the child is absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ItemSettingWidgetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wsTextView;

  private ItemSettingWidgetsBinding(@NonNull LinearLayout rootView, @NonNull TextView wsTextView) {
    this.rootView = rootView;
    this.wsTextView = wsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_widgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingWidgetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before the lookup so the failure path below can report it. With a single lookup,
    // the only possible message names wsTextView.
    missingId: {
      id = R.id.wsTextView;
      TextView wsTextView = ViewBindings.findChildViewById(rootView, id);
      if (wsTextView == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing wsTextView is reported before a wrongly
      // typed root would raise ClassCastException.
      return new ItemSettingWidgetsBinding((LinearLayout) rootView, wsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
