/*
 * Binds activity_set_email_phone to its toolbar, the emailTv and phoneTv text views and the
 * loader. bind searches for the four by id in that order and stops at the first missing one,
 * throwing with its resource name; otherwise it builds the binding with all four, so no public
 * field is ever null. inflate only inflates and optionally attaches before calling bind.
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
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar;

/**
 * Binding for R.layout.activity_set_email_phone: the contact details screen: the e-mail and phone shown and a loader.
 */
public final class ActivitySetEmailPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final IpakLoader loader;

  private ActivitySetEmailPhoneBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar, @NonNull TextView emailTv, @NonNull TextView phoneTv, @NonNull IpakLoader loader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.emailTv = emailTv;
    this.phoneTv = phoneTv;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent while still returning the root itself, which addView then attaches if asked.
    View root = inflater.inflate(R.layout.activity_set_email_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetEmailPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new ActivitySetEmailPhoneBinding((LinearLayout) rootView, toolbar, emailTv, phoneTv, loader);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing loader is
    // reported by its id/loader entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
