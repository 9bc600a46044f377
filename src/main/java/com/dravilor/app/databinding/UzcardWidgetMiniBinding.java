/*
 * Holds typed references to the views of the uzcard_widget_mini layout: a RelativeLayout root,
 * five text views and a logo image, with the root also exposed a second time as root. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and casts the
 * root, then either returns an instance with every field set or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, so an instance
 * exists only when every lookup has succeeded.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class UzcardWidgetMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView mln;

  /**
   * This is the same object as rootView. bind casts the root instead of looking it up, because the
   * child lookup in bind only searches below the root view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView totalBalanceText;

  @NonNull
  public final TextView updatedTimeText;

  private UzcardWidgetMiniBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView currency, @NonNull ImageView logoImage, @NonNull TextView mln,
      @NonNull RelativeLayout root, @NonNull TextView totalBalanceText,
      @NonNull TextView updatedTimeText) {
    this.rootView = rootView;
    this.balance = balance;
    this.currency = currency;
    this.logoImage = logoImage;
    this.mln = mln;
    this.root = root;
    this.totalBalanceText = totalBalanceText;
    this.updatedTimeText = updatedTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UzcardWidgetMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UzcardWidgetMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent, while false stops the
    // inflater from attaching the view; attaching is done by hand just after. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.uzcard_widget_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UzcardWidgetMiniBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mln;
      TextView mln = ViewBindings.findChildViewById(rootView, id);
      if (mln == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root is not a RelativeLayout, but only
      // after the first four lookups have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.totalBalanceText;
      TextView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceText == null) {
        break missingId;
      }

      id = R.id.updatedTimeText;
      TextView updatedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeText == null) {
        break missingId;
      }

      return new UzcardWidgetMiniBinding((RelativeLayout) rootView, balance, currency, logoImage,
          mln, root, totalBalanceText, updatedTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
