/*
 * Binds one listitem_favorite row, whose LinearLayout root holds three image views and three text
 * views: delete and edit buttons, an icon, a title, details and an autopay info text. inflate
 * loads the layout and calls bind. bind resolves the six views in a fixed order, returning a
 * binding only if every view is found. When one is missing, bind throws, and the message names the
 * first absent id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteFavoriteButton;

  @NonNull
  public final ImageView editFavoriteButton;

  @NonNull
  public final TextView favoriteAutopayInfo;

  @NonNull
  public final TextView favoriteDetails;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteTitle;

  private ListitemFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteFavoriteButton, @NonNull ImageView editFavoriteButton,
      @NonNull TextView favoriteAutopayInfo, @NonNull TextView favoriteDetails,
      @NonNull ImageView favoriteIcon, @NonNull TextView favoriteTitle) {
    this.rootView = rootView;
    this.deleteFavoriteButton = deleteFavoriteButton;
    this.editFavoriteButton = editFavoriteButton;
    this.favoriteAutopayInfo = favoriteAutopayInfo;
    this.favoriteDetails = favoriteDetails;
    this.favoriteIcon = favoriteIcon;
    this.favoriteTitle = favoriteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no layout params built from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; addView below attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFavoriteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of the checks decides which view is reported. For example, if editFavoriteButton
      // and favoriteTitle are both absent, the break comes at editFavoriteButton, the second
      // check, and favoriteTitle is never looked up.
      id = R.id.deleteFavoriteButton;
      ImageView deleteFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavoriteButton == null) {
        break missingId;
      }

      id = R.id.editFavoriteButton;
      ImageView editFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (editFavoriteButton == null) {
        break missingId;
      }

      id = R.id.favoriteAutopayInfo;
      TextView favoriteAutopayInfo = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAutopayInfo == null) {
        break missingId;
      }

      id = R.id.favoriteDetails;
      TextView favoriteDetails = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDetails == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteTitle;
      TextView favoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ListitemFavoriteBinding((LinearLayout) rootView, deleteFavoriteButton,
          editFavoriteButton, favoriteAutopayInfo, favoriteDetails, favoriteIcon, favoriteTitle);
    }
    // getResourceName turns the id kept at the break into a package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
