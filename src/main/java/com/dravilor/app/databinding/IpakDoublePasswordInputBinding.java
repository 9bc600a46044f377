/*
 * Binds the two password inputs of a layout that is always inflated straight into a
 * caller-supplied parent. inflate attaches the layout's views to that parent and then binds the
 * parent itself, so getRoot returns the caller's own container. bind can also be called on any
 * existing view that holds both inputs, and it throws if either one is missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.input.IpakPasswordInput;

public final class IpakDoublePasswordInputBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the layout was inflated into, not
   * a fixed view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IpakPasswordInput inputPassword;

  @NonNull
  public final IpakPasswordInput inputRepeatPassword;

  private IpakDoublePasswordInputBinding(@NonNull View rootView,
      @NonNull IpakPasswordInput inputPassword,
      @NonNull IpakPasswordInput inputRepeatPassword) {
    this.rootView = rootView;
    this.inputPassword = inputPassword;
    this.inputRepeatPassword = inputRepeatPassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakDoublePasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a Java caller from passing null, so this check throws early
    // with the parameter name before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the lookups
    // below search under parent.
    inflater.inflate(R.layout.ipak_double_password_input, parent);
    return bind(parent);
  }

  @NonNull
  public static IpakDoublePasswordInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.inputPassword;
      IpakPasswordInput inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputRepeatPassword;
      IpakPasswordInput inputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRepeatPassword == null) {
        break missingId;
      }

      // No cast is made here, so any View works as the root as long as both ids are found beneath
      // it.
      return new IpakDoublePasswordInputBinding(rootView, inputPassword, inputRepeatPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
