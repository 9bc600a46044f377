/*
 * Binds the western_union_receive_fragment layout to a holder exposing two MaterialCheckBox views,
 * an IpakButton2 and a RecyclerView beneath a ConstraintLayout root. Callers either inflate, which
 * creates the view tree and then hands it to bind, or call bind on a tree they already have. bind
 * resolves the four ids in a fixed order and throws if any is absent, so a returned object never
 * has a null field.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class WesternUnionReceiveFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialCheckBox checkbox2;

  @NonNull
  public final IpakButton2 receiveButton;

  @NonNull
  public final RecyclerView recyclerView;

  private WesternUnionReceiveFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull MaterialCheckBox checkbox2,
      @NonNull IpakButton2 receiveButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkbox2 = checkbox2;
    this.receiveButton = receiveButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WesternUnionReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WesternUnionReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.western_union_receive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WesternUnionReceiveFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order: checkbox, checkbox2, receiveButton, recyclerView. If checkbox2
    // is missing, id still holds R.id.checkbox2 at the break, the message names it, and the last
    // two ids are never searched.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      MaterialCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      IpakButton2 receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WesternUnionReceiveFragmentBinding((ConstraintLayout) rootView, checkbox,
          checkbox2, receiveButton, recyclerView);
    }
    // Only reached through a break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
