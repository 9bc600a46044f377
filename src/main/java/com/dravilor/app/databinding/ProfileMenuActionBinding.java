/*
 * Exposes the two image views and one text view of the profile_menu_action layout under a
 * LinearLayout root. Both inflate overloads end in bind, and a binding exists only once all three
 * views have been found; otherwise a NullPointerException names the missing ID.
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

public final class ProfileMenuActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionArrow;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  private ProfileMenuActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actionArrow, @NonNull AppCompatImageView actionIcon,
      @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionArrow = actionArrow;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout params unresolved until the caller adds getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached afterwards by addView, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.profile_menu_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order actionArrow, actionIcon, actionTitle, and id is set before each
    // one. For example, if actionIcon and actionTitle are both absent, the block exits at
    // actionIcon and the message names only that ID.
    missingId: {
      id = R.id.actionArrow;
      AppCompatImageView actionArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionArrow == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here after all three lookups succeeded.
      return new ProfileMenuActionBinding((LinearLayout) rootView, actionArrow, actionIcon,
          actionTitle);
    }
    // Converts the numeric ID in id to its resource name so the exception message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
