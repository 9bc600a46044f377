/*
 * Binds the expandable_item layout to typed fields. inflate creates the view tree and hands its
 * root to bind, which looks up three children by ID, then removeButton, and throws with the
 * resource name of the first missing one. parentContainer is taken from the root itself rather
 * than looked up, so it and getRoot() give the same LinearLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ExpandableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by ID.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final FrameLayout removeButton;

  private ExpandableItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView endIcon, @NonNull AppCompatImageView icon, @NonNull TextView name,
      @NonNull LinearLayout parentContainer, @NonNull FrameLayout removeButton) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.icon = icon;
    this.name = name;
    this.parentContainer = parentContainer;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise it may be null and then only
   * affects nothing, as the root gets no parent LayoutParams.
   */
  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so the throw after the block reports the first view not
    // found.
    int id;
    missingId: {
      id = R.id.endIcon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast sits between lookups but does not change id; if the root is not a LinearLayout it
      // throws ClassCastException rather than breaking to the missing-view path.
      LinearLayout parentContainer = (LinearLayout) rootView;

      id = R.id.removeButton;
      FrameLayout removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new ExpandableItemBinding((LinearLayout) rootView, endIcon, icon, name,
          parentContainer, removeButton);
    }
    // Builds the message from the resource name of the ID that failed, e.g. one ending in
    // id/removeButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
