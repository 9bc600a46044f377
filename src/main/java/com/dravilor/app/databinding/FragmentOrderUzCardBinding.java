/*
 * Binds the fragment_order_uz_card layout, whose root is a LinearLayout, to six typed fields: a
 * details container, a card order details view, a list, an order button, a picker container and a
 * progress frame. Callers either inflate through an inflate overload or pass an already inflated
 * root to bind. Both paths end in bind's ordered id lookups, which either fill every field or
 * throw naming the first absent view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.cardorderdetails.IpakCardOrderDetails;

public final class FragmentOrderUzCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final IpakCardOrderDetails ipakCardsProducts;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final IpakButton2 orderUzCardButton;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final FrameLayout progress;

  /**
   * Stores the views that bind located; because it is private, it cannot be called from outside
   * with null arguments.
   */
  private FragmentOrderUzCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContainer, @NonNull IpakCardOrderDetails ipakCardsProducts,
      @NonNull RecyclerView list, @NonNull IpakButton2 orderUzCardButton,
      @NonNull LinearLayout pickerContainer, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.ipakCardsProducts = ipakCardsProducts;
    this.list = list;
    this.orderUzCardButton = orderUzCardButton;
    this.pickerContainer = pickerContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderUzCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with
   * addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentOrderUzCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_uz_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run detailsContainer, ipakCardsProducts, list, orderUzCardButton, pickerContainer,
   * progress. If list is absent, orderUzCardButton and the later views are never looked up and the
   * exception names list.
   */
  @NonNull
  public static FragmentOrderUzCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.ipakCardsProducts;
      IpakCardOrderDetails ipakCardsProducts = ViewBindings.findChildViewById(rootView, id);
      if (ipakCardsProducts == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.orderUzCardButton;
      IpakButton2 orderUzCardButton = ViewBindings.findChildViewById(rootView, id);
      if (orderUzCardButton == null) {
        break missingId;
      }

      id = R.id.pickerContainer;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout, matching getRoot's
      // return type.
      return new FragmentOrderUzCardBinding((LinearLayout) rootView, detailsContainer,
          ipakCardsProducts, list, orderUzCardButton, pickerContainer, progress);
    }
    // The resource name is resolved only on this failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
