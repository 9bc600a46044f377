/*
 * Binds the ipak_advantage_list_item layout to typed view references. Either inflate path creates
 * the view tree and hands its root to bind. bind looks up the icon, title and value views by ID
 * and builds an immutable binding. Callers then read the public final fields or getRoot; nothing
 * changes after construction.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakAdvantageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView advantageIcon;

  @NonNull
  public final TextView advantageTitle;

  @NonNull
  public final TextView advantageValue;

  private IpakAdvantageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView advantageIcon, @NonNull TextView advantageTitle,
      @NonNull TextView advantageValue) {
    this.rootView = rootView;
    this.advantageIcon = advantageIcon;
    this.advantageTitle = advantageTitle;
    this.advantageValue = advantageValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakAdvantageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakAdvantageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done below with addView, so bind receives the inflated root and not
    // the parent.
    View root = inflater.inflate(R.layout.ipak_advantage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakAdvantageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view, and later views are not looked up. If advantageTitle is absent, id holds
    // R.id.advantageTitle and the exception message ends with that resource name.
    missingId: {
      id = R.id.advantageIcon;
      AppCompatImageView advantageIcon = ViewBindings.findChildViewById(rootView, id);
      if (advantageIcon == null) {
        break missingId;
      }

      id = R.id.advantageTitle;
      TextView advantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (advantageTitle == null) {
        break missingId;
      }

      id = R.id.advantageValue;
      TextView advantageValue = ViewBindings.findChildViewById(rootView, id);
      if (advantageValue == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new IpakAdvantageListItemBinding((LinearLayout) rootView, advantageIcon,
          advantageTitle, advantageValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
