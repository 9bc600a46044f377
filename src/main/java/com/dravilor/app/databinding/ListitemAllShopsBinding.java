/*
 * Binds one shop list item, with name and address TextViews and an arrowRight LinearLayout inside
 * a LinearLayout root. inflate produces a detached root, adds it to parent only when asked, and
 * hands it to bind. bind looks up arrowRight, shopAddress and shopName in that order. A binding
 * exists only if all three are found; otherwise a NullPointerException names the first missing id.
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

public final class ListitemAllShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout arrowRight;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  private ListitemAllShopsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout arrowRight, @NonNull TextView shopAddress,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAllShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAllShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_all_shops, parent, false);
    // A true flag with a null parent would call addView on null, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAllShopsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowRight;
      LinearLayout arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      return new ListitemAllShopsBinding((LinearLayout) rootView, arrowRight, shopAddress,
          shopName);
    }
    // Resolves the numeric id to its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
