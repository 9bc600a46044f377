/*
 * Wraps the dialog_soft_identification_error layout so callers can reach its views through fields
 * instead of lookups. The layout is a LinearLayout root holding a message TextView and two
 * MaterialButtons. Inflation always ends in bind, which checks the three children in turn and
 * throws if any is absent.
 */
package com.dravilor.i_soft_identification.impl.databinding;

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
import com.dravilor.i_soft_identification.impl.R;

public final class DialogSoftIdentificationErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton successBtn;

  private DialogSoftIdentificationErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull TextView errorMessage,
      @NonNull MaterialButton successBtn) {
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
    // If attachToParent is true, parent must be non-null or addView fails. When a parent is given,
    // it only supplies layout params to the inflater.
    View root = inflater.inflate(R.layout.dialog_soft_identification_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftIdentificationErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, if cancel_btn and error_message exist but success_btn does not, the
    // exception reports the resource name of success_btn.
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

      id = R.id.success_btn;
      MaterialButton successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogSoftIdentificationErrorBinding((LinearLayout) rootView, cancelBtn,
          errorMessage, successBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
