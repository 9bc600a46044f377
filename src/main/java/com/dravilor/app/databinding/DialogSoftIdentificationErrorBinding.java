/*
 * Binds the soft identification error dialog: a LinearLayout root with an error message text and
 * cancel and success buttons of type IpakButton2. inflate inflates
 * dialog_soft_identification_error and delegates to bind. bind finds cancel_btn, error_message and
 * success_btn in that order and constructs the binding only when all three are present.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class DialogSoftIdentificationErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakButton2 cancelBtn;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final IpakButton2 successBtn;

  private DialogSoftIdentificationErrorBinding(@NonNull LinearLayout rootView,
      @NonNull IpakButton2 cancelBtn, @NonNull TextView errorMessage,
      @NonNull IpakButton2 successBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.errorMessage = errorMessage;
    this.successBtn = successBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftIdentificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoftIdentificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself; when attachToParent is true the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_soft_identification_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftIdentificationErrorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Uses the same cancel_btn and success_btn IDs as the dialog_soft_identification layout; only
    // error_message is added here.
    missingId: {
      id = R.id.cancel_btn;
      IpakButton2 cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.success_btn;
      IpakButton2 successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      // All three views were found, so every field of the new binding is non-null; a root that is
      // not a LinearLayout throws ClassCastException in this cast.
      return new DialogSoftIdentificationErrorBinding((LinearLayout) rootView, cancelBtn,
          errorMessage, successBtn);
    }
    // For example, a layout lacking error_message gives a message ending in id/error_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
