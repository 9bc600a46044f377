/*
 * Binds the ipak_bullet_list_item layout, an image and a text view in a LinearLayout root, to
 * typed references. inflate builds the tree and hands the root to bind. bind resolves
 * advantagesIcon and then bulletListItem by ID and returns the immutable binding. If either view
 * is missing, it throws NullPointerException with that view's resource name.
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

public final class IpakBulletListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView advantagesIcon;

  @NonNull
  public final TextView bulletListItem;

  private IpakBulletListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView advantagesIcon, @NonNull TextView bulletListItem) {
    this.rootView = rootView;
    this.advantagesIcon = advantagesIcon;
    this.bulletListItem = bulletListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakBulletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakBulletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent without being attached. Attaching happens
    // afterwards through addView when requested.
    View root = inflater.inflate(R.layout.ipak_bullet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakBulletListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view's ID. If
    // advantagesIcon is absent, bulletListItem is not searched.
    missingId: {
      id = R.id.advantagesIcon;
      AppCompatImageView advantagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (advantagesIcon == null) {
        break missingId;
      }

      id = R.id.bulletListItem;
      TextView bulletListItem = ViewBindings.findChildViewById(rootView, id);
      if (bulletListItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown here.
      return new IpakBulletListItemBinding((LinearLayout) rootView, advantagesIcon, bulletListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
