/*
 * Binds the activity_humo_card_list layout: a LinearLayout root holding a RecyclerView, a nested
 * LinearLayout and a toolbar. inflate creates the tree and passes it to bind. bind resolves each
 * child by id and returns a binding only if all three exist; otherwise it throws with the missing
 * id's name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityHumoCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardListRecyclerView;

  @NonNull
  public final LinearLayout nfcLayout;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityHumoCardListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardListRecyclerView, @NonNull LinearLayout nfcLayout,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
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
  public static ActivityHumoCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumoCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_humo_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumoCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardListRecyclerView;
      RecyclerView cardListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardListRecyclerView == null) {
        break missingId;
      }

      // The id here is nfc_layout, spelled differently from the field nfcLayout and from the
      // camelCase ids around it. It must match the layout's id attribute exactly, or the lookup
      // returns null and bind throws.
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

      // The root is cast to LinearLayout only after all three lookups pass, so a differently typed
      // root fails here with a ClassCastException.
      return new ActivityHumoCardListBinding((LinearLayout) rootView, cardListRecyclerView,
          nfcLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
