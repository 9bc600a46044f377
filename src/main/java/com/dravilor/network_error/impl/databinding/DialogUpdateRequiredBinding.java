/*
 * Binds the dialog_update_required layout: a LinearLayout root with an error message text and an
 * update button, without the cancel button of the identification dialog. inflate inflates the
 * layout and passes the root to bind. bind resolves both children and either returns a binding
 * exposing them or throws naming the missing one.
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

public final class DialogUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton updateBtn;

  private DialogUpdateRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull MaterialButton updateBtn) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root for bind instead of the parent.
    // The parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_update_required, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateRequiredBinding bind(@NonNull View rootView) {
    int id;
    // id records the last id searched, which lets the single throw below name the right view.
    // Example: error_message is found and update_btn is missing, so the break leaves id as
    // R.id.update_btn and the message ends with package:id/update_btn.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.update_btn;
      MaterialButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogUpdateRequiredBinding((LinearLayout) rootView, errorMessage, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
