/*
 * Collects the views of the dialog_confirmation_new layout into one object: a ConstraintLayout
 * root plus five typed children. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks each child up by id in a fixed order, then either constructs the binding or
 * throws an exception naming the first id it could not find. All references are final and set
 * once, so callers read the fields and getRoot after creation.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.sms.IpakSmsInput;

public final class DialogConfirmationNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 confirmButton;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final MaterialTextView sentToTextView;

  @NonNull
  public final IpakSmsInput smsInputView;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * Private, so bind is the only route to an instance, and bind rejects nulls before this runs.
   */
  private DialogConfirmationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 confirmButton, @NonNull IpakLoader loader,
      @NonNull MaterialTextView sentToTextView, @NonNull IpakSmsInput smsInputView,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.loader = loader;
    this.sentToTextView = sentToTextView;
    this.smsInputView = smsInputView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView below, so when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_confirmation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.confirmButton;
      IpakButton2 confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.sentToTextView;
      MaterialTextView sentToTextView = ViewBindings.findChildViewById(rootView, id);
      if (sentToTextView == null) {
        break missingId;
      }

      id = R.id.smsInputView;
      IpakSmsInput smsInputView = ViewBindings.findChildViewById(rootView, id);
      if (smsInputView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new DialogConfirmationNewBinding((ConstraintLayout) rootView, confirmButton, loader,
          sentToTextView, smsInputView, toolbar);
    }
    // After a break, id holds the first missing view's id: with confirmButton found but loader
    // absent, the message names the loader id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
