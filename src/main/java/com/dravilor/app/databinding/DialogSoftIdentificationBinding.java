/*
 * Binds the soft identification dialog layout: a LinearLayout root with cancel and success buttons
 * of type IpakButton2. inflate inflates dialog_soft_identification and passes it to bind, and bind
 * returns a binding only when both buttons are found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class DialogSoftIdentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakButton2 cancelBtn;

  @NonNull
  public final IpakButton2 successBtn;

  private DialogSoftIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull IpakButton2 cancelBtn, @NonNull IpakButton2 successBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.successBtn = successBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the dialog root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoftIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_soft_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftIdentificationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The XML IDs use underscores (cancel_btn, success_btn) while the fields are cancelBtn and
      // successBtn; a renamed ID must be changed here too.
      id = R.id.cancel_btn;
      IpakButton2 cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.success_btn;
      IpakButton2 successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      // Reached only when both buttons exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogSoftIdentificationBinding((LinearLayout) rootView, cancelBtn, successBtn);
    }
    // A missing success button, for example, produces a message ending in id/success_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
