/*
 * Binds the dialog_identification_required layout: a LinearLayout root holding a cancel button, an
 * error message text and an update button. inflate inflates the layout and passes its root to
 * bind. bind looks up the three children in that order and returns a binding exposing them as
 * public fields, or throws if any one is missing.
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

public final class DialogIdentificationRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton updateBtn;

  private DialogIdentificationRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull TextView errorMessage,
      @NonNull MaterialButton updateBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.errorMessage = errorMessage;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentificationRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentificationRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of the parent, while
    // parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.dialog_identification_required, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentificationRequiredBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. id is reset before each
    // lookup, so after a break it names the view that was not found. For example, if cancel_btn is
    // found but error_message is missing, the break leaves id as R.id.error_message, and the
    // message ends with package:id/error_message.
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

      id = R.id.update_btn;
      MaterialButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new DialogIdentificationRequiredBinding((LinearLayout) rootView, cancelBtn,
          errorMessage, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null child field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
