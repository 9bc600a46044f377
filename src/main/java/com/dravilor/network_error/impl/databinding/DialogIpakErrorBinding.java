/*
 * Binds the dialog_ipak_error layout: a LinearLayout root with a cancel button and an error
 * message text. inflate inflates the layout and forwards the root to bind. bind finds both
 * children and returns a binding holding them, or throws naming the first one it could not find.
 */
package com.dravilor.network_error.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravilor.network_error.impl.R;

public final class DialogIpakErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView errorMessage;

  private DialogIpakErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpakErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpakErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach, so that it returns the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_ipak_error, parent, false);
    if (attachToParent) {
      // Manual attach: attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpakErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel_btn first, then error_message, and only the first missing view is
    // reported. If both are absent, the break happens with id equal to R.id.cancel_btn, and
    // error_message is never searched.
    missingId: {
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogIpakErrorBinding((LinearLayout) rootView, cancelBtn, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
