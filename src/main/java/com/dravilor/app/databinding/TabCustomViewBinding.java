/*
 * Wraps a custom tab view: the ConstraintLayout root, exposed both by getRoot() and as customRoot,
 * plus a notification image and a title text found beneath it. bind casts the root first, then
 * looks up notifImg and title, and throws on the first one absent. inflate builds
 * R.layout.tab_custom_view and delegates to bind.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class TabCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the root itself in bind, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout customRoot;

  @NonNull
  public final ImageView notifImg;

  @NonNull
  public final TextView title;

  private TabCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customRoot, @NonNull ImageView notifImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.customRoot = customRoot;
    this.notifImg = notifImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so parent only lends layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tab_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root fills customRoot directly. A root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout customRoot = (ConstraintLayout) rootView;

      // notifImg is looked up before title, so if both are absent only notifImg is named in the
      // exception.
      id = R.id.notifImg;
      ImageView notifImg = ViewBindings.findChildViewById(rootView, id);
      if (notifImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TabCustomViewBinding((ConstraintLayout) rootView, customRoot, notifImg, title);
    }
    // id is left at the lookup that returned null, which getResourceName turns into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
