/*
 * Binds the second dialog layout. Its FrameLayout root holds two title variants, an image with its
 * container, a message, two link texts, an error ID text, three IpakButton2 buttons, a guideline
 * and a spacer. inflate constructs the view tree without letting the inflater attach it, adds it
 * to the parent only when asked, and delegates to bind. bind walks the thirteen IDs in the order
 * of its fields and builds the binding only after all are found. On the first miss, the resource
 * name of that ID goes into a NullPointerException and later views are never looked up. Every
 * field is final and set once in the private constructor, so a constructed binding holds no null
 * view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class IpakDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView boldTitle;

  @NonNull
  public final AppCompatImageView dialogImage;

  @NonNull
  public final AppCompatTextView dialogLink1;

  @NonNull
  public final AppCompatTextView dialogLink2;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatTextView errorId;

  @NonNull
  public final LinearLayoutCompat imageContainer;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final IpakButton2 negativeButton;

  @NonNull
  public final AppCompatTextView normalTitle;

  @NonNull
  public final IpakButton2 okButton;

  @NonNull
  public final IpakButton2 positiveButton;

  @NonNull
  public final Space space;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private IpakDialog2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView boldTitle,
      @NonNull AppCompatImageView dialogImage, @NonNull AppCompatTextView dialogLink1,
      @NonNull AppCompatTextView dialogLink2, @NonNull AppCompatTextView dialogMessage,
      @NonNull AppCompatTextView errorId, @NonNull LinearLayoutCompat imageContainer,
      @NonNull Guideline middleGuideline, @NonNull IpakButton2 negativeButton,
      @NonNull AppCompatTextView normalTitle, @NonNull IpakButton2 okButton,
      @NonNull IpakButton2 positiveButton, @NonNull Space space) {
    this.rootView = rootView;
    this.boldTitle = boldTitle;
    this.dialogImage = dialogImage;
    this.dialogLink1 = dialogLink1;
    this.dialogLink2 = dialogLink2;
    this.dialogMessage = dialogMessage;
    this.errorId = errorId;
    this.imageContainer = imageContainer;
    this.middleGuideline = middleGuideline;
    this.negativeButton = negativeButton;
    this.normalTitle = normalTitle;
    this.okButton = okButton;
    this.positiveButton = positiveButton;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by
    // parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ipak_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakDialog2Binding bind(@NonNull View rootView) {
    // Example: if dialog_link_2 is absent, bold_title, dialog_image and dialog_link_1 are found.
    // id is then set to R.id.dialog_link_2, the lookup returns null, and the break leaves id at
    // that value for the exception message. The nine remaining lookups never run.
    int id;
    missingId: {
      id = R.id.bold_title;
      AppCompatTextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_link_1;
      AppCompatTextView dialogLink1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLink1 == null) {
        break missingId;
      }

      id = R.id.dialog_link_2;
      AppCompatTextView dialogLink2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLink2 == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      AppCompatTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.errorId;
      AppCompatTextView errorId = ViewBindings.findChildViewById(rootView, id);
      if (errorId == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayoutCompat imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // Each IpakButton2 lookup relies on the generic return of findChildViewById being cast to
      // the declared type. A view of another class under this ID fails with ClassCastException
      // rather than returning null.
      IpakButton2 negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.normal_title;
      AppCompatTextView normalTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalTitle == null) {
        break missingId;
      }

      id = R.id.okButton;
      IpakButton2 okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      IpakButton2 positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; this cast is the only check of the root's type.
      return new IpakDialog2Binding((FrameLayout) rootView, boldTitle, dialogImage, dialogLink1,
          dialogLink2, dialogMessage, errorId, imageContainer, middleGuideline, negativeButton,
          normalTitle, okButton, positiveButton, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
