/*
 * Wraps the scan options dialog layout. inflate builds the view tree from
 * R.layout.scan_options_dialog_layout and passes it to bind. bind finds the close button, the two
 * card buttons and the title under the root, and throws as soon as one is absent. Callers read the
 * four child views through the public final fields and the LinearLayoutCompat root through
 * getRoot(). The private constructor sets every reference once, so a binding never holds a partial
 * set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class ScanOptionsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialCardView idCardBtn;

  @NonNull
  public final MaterialCardView passportBtn;

  @NonNull
  public final AppCompatTextView title;

  private ScanOptionsDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeButton, @NonNull MaterialCardView idCardBtn,
      @NonNull MaterialCardView passportBtn, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.idCardBtn = idCardBtn;
    this.passportBtn = passportBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanOptionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller decides
    // where to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanOptionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout parameters
    // from parent, and attaching is done by hand below. Parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scan_options_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanOptionsDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first is
      // reported: closeButton is named before idCardBtn.
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.idCardBtn;
      MaterialCardView idCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (idCardBtn == null) {
        break missingId;
      }

      id = R.id.passportBtn;
      MaterialCardView passportBtn = ViewBindings.findChildViewById(rootView, id);
      if (passportBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ScanOptionsDialogLayoutBinding((LinearLayoutCompat) rootView, closeButton,
          idCardBtn, passportBtn, title);
    }
    // id still holds the identifier whose lookup returned null, so getResourceName can turn it
    // into a readable name such as com.dravilor.app:id/title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
