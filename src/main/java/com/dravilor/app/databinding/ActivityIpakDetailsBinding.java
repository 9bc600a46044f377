/*
 * Gives typed access to the activity_ipak_details layout: its LinearLayout root, an IpakDetails
 * view and an IpakToolbar. inflate creates the tree and hands it to bind. bind must find both
 * children by id before the private constructor stores them in final fields.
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
import com.dravilor.mobile.view.details.IpakDetails;

public final class ActivityIpakDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakDetails ipakDetails;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityIpakDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IpakDetails ipakDetails, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.ipakDetails = ipakDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpakDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and done by addView afterwards, so bind receives the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ipak_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpakDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id on the first child not found,
    // checking ipakDetails before toolbar. That id's resource name is put in the exception
    // message.
    missingId: {
      id = R.id.ipakDetails;
      IpakDetails ipakDetails = ViewBindings.findChildViewById(rootView, id);
      if (ipakDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIpakDetailsBinding((LinearLayout) rootView, ipakDetails, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
