/*
 * Wraps the western_union_receive_success_fragment layout, exposing two images, two IpakButton2
 * buttons, a nested ConstraintLayout and two TextViews beneath a ConstraintLayout root. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks seven ids in order
 * and returns a holder only when all resolve; otherwise it throws naming the first absent one.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

/**
 * All exposed fields are final and set once in the private constructor, so the holder never
 * changes which views it points at, though the views themselves stay mutable.
 */
public final class WesternUnionReceiveSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView halfEllipse;

  @NonNull
  public final IpakButton2 historyButton;

  @NonNull
  public final IpakButton2 homeScreenButton;

  /**
   * infoLayout is a ConstraintLayout found below the root and distinct from rootView, which stays
   * private and is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatImageView successImg;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView thankYouText;

  private WesternUnionReceiveSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView halfEllipse, @NonNull IpakButton2 historyButton,
      @NonNull IpakButton2 homeScreenButton, @NonNull ConstraintLayout infoLayout,
      @NonNull AppCompatImageView successImg, @NonNull TextView successText,
      @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.halfEllipse = halfEllipse;
    this.historyButton = historyButton;
    this.homeScreenButton = homeScreenButton;
    this.infoLayout = infoLayout;
    this.successImg = successImg;
    this.successText = successText;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WesternUnionReceiveSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WesternUnionReceiveSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than parent and
    // bind always receives that root; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.western_union_receive_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WesternUnionReceiveSuccessFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups, alphabetical by id name; since each failure breaks out at once, a layout
    // missing both historyButton and successText reports only historyButton.
    missingId: {
      id = R.id.halfEllipse;
      AppCompatImageView halfEllipse = ViewBindings.findChildViewById(rootView, id);
      if (halfEllipse == null) {
        break missingId;
      }

      id = R.id.historyButton;
      IpakButton2 historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.homeScreenButton;
      IpakButton2 homeScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenButton == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.successImg;
      AppCompatImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.successText;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.thankYouText;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      // The cast of rootView decides the root type; a root of any other class throws
      // ClassCastException here instead of the NullPointerException below.
      return new WesternUnionReceiveSuccessFragmentBinding((ConstraintLayout) rootView, halfEllipse,
          historyButton, homeScreenButton, infoLayout, successImg, successText, thankYouText);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.dravilor.app:id/thankYouText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
