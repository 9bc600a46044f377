/*
 * Provides typed fields for the activity_ipak_pay layout: an ImageButton, a RecyclerView, a nested
 * LinearLayout and a toolbar inside a LinearLayout root. inflate inflates the layout and hands the
 * root to bind. bind resolves the four children in order and builds the binding only when all are
 * present; otherwise it throws with the first missing id's resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityIpakPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set once in the constructor, like every public field here, so the references stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final ImageButton addCardButton;

  @NonNull
  public final RecyclerView cardListRecyclerView;

  @NonNull
  public final LinearLayout nfcLayout;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityIpakPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addCardButton, @NonNull RecyclerView cardListRecyclerView,
      @NonNull LinearLayout nfcLayout, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.cardListRecyclerView = cardListRecyclerView;
    this.nfcLayout = nfcLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpakPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpakPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipak_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpakPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCardButton;
      ImageButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.cardListRecyclerView;
      RecyclerView cardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardListRecyclerView == null) {
        break missingId;
      }

      // The id is nfc_layout while the field is nfcLayout; this line is the only link between the
      // two names.
      id = R.id.nfc_layout;
      LinearLayout nfcLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup passes. A root of another
      // type would throw ClassCastException here.
      return new ActivityIpakPayBinding((LinearLayout) rootView, addCardButton,
          cardListRecyclerView, nfcLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
