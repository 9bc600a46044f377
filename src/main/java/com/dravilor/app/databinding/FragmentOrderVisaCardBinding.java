/*
 * Binds the fragment_order_visa_card layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up a LinearLayout with id container and an
 * IpakCardOrderDetails with id ipakCardsProducts. It either returns a binding holding both views
 * or throws, naming the first id it could not find.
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
import com.dravilor.mobile.view.cardorderdetails.IpakCardOrderDetails;

public final class FragmentOrderVisaCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IpakCardOrderDetails ipakCardsProducts;

  private FragmentOrderVisaCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull IpakCardOrderDetails ipakCardsProducts) {
    this.rootView = rootView;
    this.container = container;
    this.ipakCardsProducts = ipakCardsProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderVisaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached root with no parent layout params, so the caller must add
    // getRoot() to its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderVisaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size the root's layout params. Attaching is done
    // by hand just below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_visa_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderVisaCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in field order. If both children are absent, id is left at R.id.container and
    // the message names only that one.
    missingId: {
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      IpakCardOrderDetails ipakCardsProducts = ViewBindings.findChildViewById(rootView, R.id.ipakCardsProducts);
      if (ipakCardsProducts == null) {
        id = R.id.ipakCardsProducts;
        break missingId;
      }

      // The cast runs after both lookups succeed, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentOrderVisaCardBinding((LinearLayout) rootView, container,
          ipakCardsProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
