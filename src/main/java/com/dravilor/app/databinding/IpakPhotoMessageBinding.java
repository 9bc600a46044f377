/*
 * Binds the ipak_photo_message resource to typed fields: a ConstraintLayout root, reachable both
 * through getRoot and as photoMessageRoot, plus six descendants found by id. These are a nested
 * ConstraintLayout, an AppCompatImageView, a ProgressBar, a TextView, an ImageView and a
 * LinearLayout. inflate feeds its root to bind, which checks the descendants in a fixed order and
 * throws a NullPointerException naming the first absent id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakPhotoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout photoCardContainer;

  @NonNull
  public final AppCompatImageView photoMessage;

  @NonNull
  public final ProgressBar photoMessageProgress;

  /**
   * Same object as rootView, set by casting the root, so it cannot be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout photoMessageRoot;

  @NonNull
  public final TextView photoMessageTime;

  @NonNull
  public final ImageView photoStatus;

  @NonNull
  public final LinearLayout photoTimeView;

  private IpakPhotoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout photoCardContainer, @NonNull AppCompatImageView photoMessage,
      @NonNull ProgressBar photoMessageProgress, @NonNull ConstraintLayout photoMessageRoot,
      @NonNull TextView photoMessageTime, @NonNull ImageView photoStatus,
      @NonNull LinearLayout photoTimeView) {
    this.rootView = rootView;
    this.photoCardContainer = photoCardContainer;
    this.photoMessage = photoMessage;
    this.photoMessageProgress = photoMessageProgress;
    this.photoMessageRoot = photoMessageRoot;
    this.photoMessageTime = photoMessageTime;
    this.photoStatus = photoStatus;
    this.photoTimeView = photoTimeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakPhotoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakPhotoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind gets the layout root, not parent; a null
    // parent is only allowed while attachToParent is false.
    View root = inflater.inflate(R.layout.ipak_photo_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakPhotoMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Id constants keep the resource spelling while fields are camelCase, e.g.
      // R.id.photo_card_container for photoCardContainer and R.id.photo_messageTime for
      // photoMessageTime, so renaming an id in the layout means changing its constant here.
      id = R.id.photo_card_container;
      ConstraintLayout photoCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoCardContainer == null) {
        break missingId;
      }

      id = R.id.photo_message;
      AppCompatImageView photoMessage = ViewBindings.findChildViewById(rootView, id);
      if (photoMessage == null) {
        break missingId;
      }

      id = R.id.photo_message_progress;
      ProgressBar photoMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (photoMessageProgress == null) {
        break missingId;
      }

      // The cast is taken mid-sequence: a root that is not a ConstraintLayout throws a
      // ClassCastException here, before photo_messageTime, photo_status and photo_timeView are
      // checked.
      ConstraintLayout photoMessageRoot = (ConstraintLayout) rootView;

      id = R.id.photo_messageTime;
      TextView photoMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (photoMessageTime == null) {
        break missingId;
      }

      id = R.id.photo_status;
      ImageView photoStatus = ViewBindings.findChildViewById(rootView, id);
      if (photoStatus == null) {
        break missingId;
      }

      id = R.id.photo_timeView;
      LinearLayout photoTimeView = ViewBindings.findChildViewById(rootView, id);
      if (photoTimeView == null) {
        break missingId;
      }

      // This second cast repeats the one above, so rootView and photoMessageRoot refer to the same
      // view.
      return new IpakPhotoMessageBinding((ConstraintLayout) rootView, photoCardContainer,
          photoMessage, photoMessageProgress, photoMessageRoot, photoMessageTime, photoStatus,
          photoTimeView);
    }
    // If photo_status is the first absent id, id still holds R.id.photo_status, and the message
    // ends with a name of the form package:id/photo_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
