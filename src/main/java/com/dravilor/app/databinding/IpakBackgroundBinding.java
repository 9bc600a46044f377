/*
 * Binds the ipak_background layout to typed references for its RelativeLayout root, a background
 * image and an overlay view. inflate creates the tree and passes the root to bind. bind treats the
 * root itself as ipakBackground and resolves the other two by ID, throwing with the resource name
 * of the first one missing. The result is immutable.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ipakBackground;

  @NonNull
  public final ImageView ipakBackgroundImage;

  @NonNull
  public final View ipakBackgroundLayer;

  private IpakBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ipakBackground, @NonNull ImageView ipakBackgroundImage,
      @NonNull View ipakBackgroundLayer) {
    this.rootView = rootView;
    this.ipakBackground = ipakBackground;
    this.ipakBackgroundImage = ipakBackgroundImage;
    this.ipakBackgroundLayer = ipakBackgroundLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. Any attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.ipak_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ipakBackground is the root view itself, not a child lookup, so it and getRoot return the
      // same object. The cast fails with ClassCastException before any lookup when the root is not
      // a RelativeLayout.
      RelativeLayout ipakBackground = (RelativeLayout) rootView;

      // id records each ID just before its search, so a break reports the first missing child by
      // resource name.
      id = R.id.ipakBackgroundImage;
      ImageView ipakBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ipakBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ipakBackgroundLayer;
      View ipakBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (ipakBackgroundLayer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this is the same instance as
      // ipakBackground.
      return new IpakBackgroundBinding((RelativeLayout) rootView, ipakBackground,
          ipakBackgroundImage, ipakBackgroundLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
