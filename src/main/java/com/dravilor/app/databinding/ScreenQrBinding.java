/*
 * Binds the screen_qr layout: a ConstraintLayout root with two AppCompatImageViews, a
 * LinearLayout, a TextView named spinnerTv, two AppCompatTextViews and an IpakToolbar. inflate
 * produces the view, and bind looks up the seven children in a fixed order. bind returns a binding
 * only if all of them are found; otherwise it throws a NullPointerException naming the first
 * absent id. The fields are public and final, so callers read them directly and cannot replace
 * them.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ScreenQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionAdd;

  @NonNull
  public final AppCompatImageView qrImage;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView spinnerTv;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded, which means
   * no field is ever null.
   */
  private ScreenQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionAdd, @NonNull AppCompatImageView qrImage,
      @NonNull LinearLayout spinnerLayout, @NonNull TextView spinnerTv,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.qrImage = qrImage;
    this.spinnerLayout = spinnerLayout;
    this.spinnerTv = spinnerTv;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenQrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.actionAdd;
      // Declared as AppCompatImageView, so the view with this id must be that class or a subclass,
      // or the assignment throws ClassCastException.
      AppCompatImageView actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.qrImage;
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.spinnerTv;
      TextView spinnerTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTv == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up last, so it is only searched after the six earlier views are found. If the
      // toolbar is the only missing view, the message names id/toolbar.
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ScreenQrBinding((ConstraintLayout) rootView, actionAdd, qrImage, spinnerLayout,
          spinnerTv, text1, text2, toolbar);
    }
    // getResourceName turns the int id held at the break into its package:type/entry name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
