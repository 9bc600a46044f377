/*
 * Binds the activity_call layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the phone input, the spinner and the toolbar
 * by id, then either wraps them with the root in a new binding or throws an exception naming the
 * first view it could not find. Because the fields are final and set only in the private
 * constructor, a binding exists only when all three views were found.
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
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakPhoneInput2;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakPhoneInput2 phoneInput;

  @NonNull
  public final IpakSpinner themaSpinner;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityCallBinding(@NonNull LinearLayout rootView,
      @NonNull IpakPhoneInput2 phoneInput, @NonNull IpakSpinner themaSpinner,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.themaSpinner = themaSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params, and the root is added by hand afterwards. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that came back
    // null. For example, if phoneInput is found and themaSpinner is not, the message names
    // themaSpinner, and toolbar is never searched for.
    missingId: {
      id = R.id.phoneInput;
      IpakPhoneInput2 phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.themaSpinner;
      IpakSpinner themaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (themaSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // bind accepts any View, but the root must be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityCallBinding((LinearLayout) rootView, phoneInput, themaSpinner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
