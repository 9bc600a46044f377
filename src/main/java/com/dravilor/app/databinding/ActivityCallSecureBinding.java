/*
 * Binds the activity_call_secure layout. inflate creates the tree and hands its root to bind,
 * which checks five child views in a fixed order and then builds the binding or throws a
 * NullPointerException naming the first missing id. The root is kept twice, as rootView for
 * getRoot and as the public main field, and both refer to one ConstraintLayout object.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class ActivityCallSecureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 continueBtn;

  @NonNull
  public final ImageView imageView7;

  /**
   * Holds the same object as rootView. bind casts the root into this field rather than searching
   * for it by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  private ActivityCallSecureBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 continueBtn, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout main, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.imageView7 = imageView7;
    this.main = main;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attaching happens
    // separately through addView. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallSecureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in the order continue_btn, imageView7, textView10, textView11, textView8,
    // and the block stops at the first break. If continue_btn and textView8 are both absent, only
    // continue_btn is reported.
    missingId: {
      id = R.id.continue_btn;
      IpakButton2 continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // No id is assigned before this step because main cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new ActivityCallSecureBinding((ConstraintLayout) rootView, continueBtn, imageView7,
          main, textView10, textView11, textView8);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
