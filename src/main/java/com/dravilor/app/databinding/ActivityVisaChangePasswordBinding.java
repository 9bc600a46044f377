/*
 * Binds the activity_visa_change_password layout: a save button, two password inputs, a loader, a
 * LinearLayout, a TextView and a toolbar, all under a ConstraintLayout root. inflate produces the
 * tree, and bind resolves seven ids in a fixed order, building the holder only when every one is
 * present. The holder keeps no state beyond these references, so any reading or clearing of input
 * values happens outside it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakPasswordInput;

public final class ActivityVisaChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 buttonSave;

  /**
   * confirmPassword and inputPassword share the type IpakPasswordInput, so only their ids tell
   * them apart. Swapping the ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final IpakPasswordInput confirmPassword;

  @NonNull
  public final IpakPasswordInput inputPassword;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView pinLengthTV;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * The private constructor only stores references. bind is the only way to get an instance, and
   * bind rejects every null lookup, so no field is ever null.
   */
  private ActivityVisaChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 buttonSave, @NonNull IpakPasswordInput confirmPassword,
      @NonNull IpakPasswordInput inputPassword, @NonNull IpakLoader loader,
      @NonNull LinearLayout passwordLayout, @NonNull TextView pinLengthTV,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.confirmPassword = confirmPassword;
    this.inputPassword = inputPassword;
    this.loader = loader;
    this.passwordLayout = passwordLayout;
    this.pinLengthTV = pinLengthTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visa_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share this labeled block. For example, with buttonSave and confirmPassword
    // present but inputPassword absent, the third check breaks with id equal to
    // R.id.inputPassword. loader, passwordLayout, pinLengthTV and toolbar are then never searched
    // for.
    missingId: {
      id = R.id.buttonSave;
      IpakButton2 buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      IpakPasswordInput confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      IpakPasswordInput inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.pinLengthTV;
      TextView pinLengthTV = ViewBindings.findChildViewById(rootView, id);
      if (pinLengthTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVisaChangePasswordBinding((ConstraintLayout) rootView, buttonSave,
          confirmPassword, inputPassword, loader, passwordLayout, pinLengthTV, toolbar);
    }
    // This local String reuses the label's name, which Java allows because labels have their own
    // namespace. It holds the resource name of whichever id was left set when the block was
    // exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
