/*
 * Holds typed references to the views of the dialog_success layout so callers reach them without
 * repeated ID lookups. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds each required child by ID in a fixed order, stops at the first one that is absent and
 * throws with that view's resource name; otherwise it builds an instance through the private
 * constructor. All fields are final and set once, so an instance stays tied to the one view tree
 * it was bound to.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton;

public final class DialogSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; successDialogContainer refers to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final IpakButton dialogButton;

  @NonNull
  public final ImageView dialogDismiss;

  @NonNull
  public final IpakButton dialogFourthButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMessage2;

  @NonNull
  public final TextView dialogMessage3;

  @NonNull
  public final IpakButton dialogSecondButton;

  @NonNull
  public final IpakButton dialogThirdButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView gniMessage;

  @NonNull
  public final AppCompatImageView imagePlaceHolder;

  /**
   * Not looked up by ID: bind fills it from rootView itself, so it is the very view getRoot()
   * returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout successDialogContainer;

  /**
   * Private so that instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private DialogSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull IpakButton dialogButton,
      @NonNull ImageView dialogDismiss, @NonNull IpakButton dialogFourthButton,
      @NonNull TextView dialogMessage, @NonNull TextView dialogMessage2,
      @NonNull TextView dialogMessage3, @NonNull IpakButton dialogSecondButton,
      @NonNull IpakButton dialogThirdButton, @NonNull TextView dialogTitle,
      @NonNull TextView gniMessage, @NonNull AppCompatImageView imagePlaceHolder,
      @NonNull RelativeLayout successDialogContainer) {
    this.rootView = rootView;
    this.animation = animation;
    this.dialogButton = dialogButton;
    this.dialogDismiss = dialogDismiss;
    this.dialogFourthButton = dialogFourthButton;
    this.dialogMessage = dialogMessage;
    this.dialogMessage2 = dialogMessage2;
    this.dialogMessage3 = dialogMessage3;
    this.dialogSecondButton = dialogSecondButton;
    this.dialogThirdButton = dialogThirdButton;
    this.dialogTitle = dialogTitle;
    this.gniMessage = gniMessage;
    this.imagePlaceHolder = imagePlaceHolder;
    this.successDialogContainer = successDialogContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams for the root from,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; a given parent then only supplies the root's LayoutParams, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after it, and the only other way
    // out is the return at its end.
    missingId: {
      id = R.id.animation;
      // Lookups run in this fixed order and stop at the first miss: if animation and dialogTitle
      // are both absent, only animation is reported.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.dialogButton;
      IpakButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogDismiss;
      ImageView dialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.dialogFourthButton;
      IpakButton dialogFourthButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFourthButton == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogMessage2;
      TextView dialogMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage2 == null) {
        break missingId;
      }

      id = R.id.dialogMessage3;
      TextView dialogMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage3 == null) {
        break missingId;
      }

      id = R.id.dialogSecondButton;
      IpakButton dialogSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondButton == null) {
        break missingId;
      }

      id = R.id.dialogThirdButton;
      IpakButton dialogThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogThirdButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.gniMessage;
      TextView gniMessage = ViewBindings.findChildViewById(rootView, id);
      if (gniMessage == null) {
        break missingId;
      }

      id = R.id.imagePlaceHolder;
      AppCompatImageView imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with ClassCastException here, after all twelve
      // child lookups have succeeded.
      RelativeLayout successDialogContainer = (RelativeLayout) rootView;

      return new DialogSuccessBinding((RelativeLayout) rootView, animation, dialogButton,
          dialogDismiss, dialogFourthButton, dialogMessage, dialogMessage2, dialogMessage3,
          dialogSecondButton, dialogThirdButton, dialogTitle, gniMessage, imagePlaceHolder,
          successDialogContainer);
    }
    // getResourceName returns the qualified name in the form package:id/entry; a missing
    // dialogTitle, for example, gives a name ending in id/dialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
