/*
 * Wraps the currency switch layout, whose root is a ConstraintLayout holding three image views.
 * inflate builds the view tree and hands it to bind. bind finds the children by ID in a fixed
 * order; the first one not found stops the search and becomes the reported ID in a
 * NullPointerException. The root field and getRoot() refer to the same ConstraintLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakCurrencySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftThumb;

  @NonNull
  public final AppCompatImageView rightThumb;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView thumb;

  private IpakCurrencySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftThumb, @NonNull AppCompatImageView rightThumb,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView thumb) {
    this.rootView = rootView;
    this.leftThumb = leftThumb;
    this.rightThumb = rightThumb;
    this.root = root;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakCurrencySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakCurrencySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false and adding is done by hand below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ipak_currency_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakCurrencySwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_thumb;
      AppCompatImageView leftThumb = ViewBindings.findChildViewById(rootView, id);
      if (leftThumb == null) {
        break missingId;
      }

      id = R.id.right_thumb;
      AppCompatImageView rightThumb = ViewBindings.findChildViewById(rootView, id);
      if (rightThumb == null) {
        break missingId;
      }

      // The cast assumes bind receives this layout's own root. Any other root type fails here with
      // ClassCastException, before the thumb lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new IpakCurrencySwitchBinding((ConstraintLayout) rootView, leftThumb, rightThumb, root,
          thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
