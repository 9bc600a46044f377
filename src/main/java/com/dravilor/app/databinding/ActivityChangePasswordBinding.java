/*
 * Wraps the activity_change_password layout, whose root is a RelativeLayout, in a typed binding
 * with six children. The children are a save button, a double password input, a login input, a
 * phone input, a loader and a toolbar. inflate builds the tree from the layout and gives its root
 * to bind. bind checks the six ids in a fixed order. It returns a binding only when every one is
 * found and otherwise throws a NullPointerException naming the first absent view. Callers reach
 * the inputs and the button through the public fields and display getRoot.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakDoublePasswordInput;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.input.IpakPhoneInput2;

/**
 * The constructor is private, so bind is the only source of instances, and every child field is
 * final and non-null.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IpakButton2 buttonSave;

  @NonNull
  public final IpakDoublePasswordInput inputDoublePassword;

  @NonNull
  public final IpakInput inputLogin;

  @NonNull
  public final IpakPhoneInput2 inputPhone;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * Takes the views in the order bind found them and only assigns them. Any check for null or type
   * happens in bind before this call.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull IpakButton2 buttonSave, @NonNull IpakDoublePasswordInput inputDoublePassword,
      @NonNull IpakInput inputLogin, @NonNull IpakPhoneInput2 inputPhone,
      @NonNull IpakLoader loader, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.inputDoublePassword = inputDoublePassword;
    this.inputLogin = inputLogin;
    this.inputPhone = inputPhone;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is
    // false so root stays the RelativeLayout root. A requested attach is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // buttonSave is checked first, so if it and any later view are missing, the error names
      // buttonSave.
      id = R.id.buttonSave;
      IpakButton2 buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.inputDoublePassword;
      // The result is cast to IpakDoublePasswordInput, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      IpakDoublePasswordInput inputDoublePassword = ViewBindings.findChildViewById(rootView, id);
      if (inputDoublePassword == null) {
        break missingId;
      }

      id = R.id.inputLogin;
      IpakInput inputLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLogin == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      // Typed as IpakPhoneInput2, separate from inputLogin's IpakInput. Each id must hold a view
      // of its own declared class.
      IpakPhoneInput2 inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, buttonSave,
          inputDoublePassword, inputLogin, inputPhone, loader, toolbar);
    }
    // Runs only after a break. getResourceName turns the failed id into a full resource name, for
    // example one ending in ":id/inputPhone" when that input is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
