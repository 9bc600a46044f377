/*
 * Binds the user_not_identified_item layout: a ConstraintLayout root with an IpakButton2, an
 * AppCompatImageView, an AppCompatTextView and an IpakToolbar2. inflate creates the layout and
 * passes its root to bind. bind looks up the four children by id and builds the binding only if
 * all of them are found; otherwise it throws, naming the first id that is missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;

public final class UserNotIdentifiedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 identifyButton;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * ratesButton is typed as AppCompatTextView rather than a button class, so only TextView and
   * View members are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView ratesButton;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * Private, so instances come only from bind, after each of the four views has been found
   * non-null.
   */
  private UserNotIdentifiedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 identifyButton, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView ratesButton, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.identifyButton = identifyButton;
    this.imageView = imageView;
    this.ratesButton = ratesButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNotIdentifiedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNotIdentifiedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind needs; a given parent only
    // supplies layout params, and attaching, when requested, goes through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_not_identified_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotIdentifiedItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    // Checks run in the order identifyButton, imageView, ratesButton, toolbar; if only toolbar is
    // missing, the first three lookups succeed and the message names toolbar.
    missingId: {
      id = R.id.identifyButton;
      IpakButton2 identifyButton = ViewBindings.findChildViewById(rootView, id);
      if (identifyButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ratesButton;
      AppCompatTextView ratesButton = ViewBindings.findChildViewById(rootView, id);
      if (ratesButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error, as long as all four ids were found under it.
      return new UserNotIdentifiedItemBinding((ConstraintLayout) rootView, identifyButton,
          imageView, ratesButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
