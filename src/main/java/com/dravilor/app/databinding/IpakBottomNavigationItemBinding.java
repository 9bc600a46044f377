/*
 * Binds the ipak_bottom_navigation_item layout to typed references for its RelativeLayout root, an
 * icon, a title and a second TextView held as allUnreadCounter. inflate builds the tree and passes
 * its root to bind. bind resolves the three children in a fixed order and throws naming the first
 * one missing. The binding only exposes the views and sets no text or images.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allUnreadCounter;

  @NonNull
  public final AppCompatImageView bottomNavigationIcon;

  @NonNull
  public final TextView bottomNavigationTitle;

  private IpakBottomNavigationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allUnreadCounter, @NonNull AppCompatImageView bottomNavigationIcon,
      @NonNull TextView bottomNavigationTitle) {
    this.rootView = rootView;
    this.allUnreadCounter = allUnreadCounter;
    this.bottomNavigationIcon = bottomNavigationIcon;
    this.bottomNavigationTitle = bottomNavigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching to the parent is handled by
    // the addView call below, never by the inflater.
    View root = inflater.inflate(R.layout.ipak_bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakBottomNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order allUnreadCounter, icon, title, and each sets id first. If the icon
    // is absent, id holds R.id.bottomNavigationIcon when the block is left, and the title is never
    // searched.
    missingId: {
      id = R.id.allUnreadCounter;
      TextView allUnreadCounter = ViewBindings.findChildViewById(rootView, id);
      if (allUnreadCounter == null) {
        break missingId;
      }

      id = R.id.bottomNavigationIcon;
      AppCompatImageView bottomNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationIcon == null) {
        break missingId;
      }

      id = R.id.bottomNavigationTitle;
      TextView bottomNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all three lookups have succeeded.
      return new IpakBottomNavigationItemBinding((RelativeLayout) rootView, allUnreadCounter,
          bottomNavigationIcon, bottomNavigationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, so id is always the ID of a view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
