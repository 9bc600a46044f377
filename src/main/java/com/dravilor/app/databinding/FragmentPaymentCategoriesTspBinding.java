/*
 * Binds the fragment_payment_categories_tsp layout, a LinearLayout root holding a RecyclerView and
 * an IpakToolbar, to public fields. A caller can inflate, which builds the tree and calls bind, or
 * call bind directly on an already inflated root. bind checks recyclerPaymentCategoriesTSP first
 * and then toolbar, and throws on the first one it cannot find.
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

public final class FragmentPaymentCategoriesTspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPaymentCategoriesTSP;

  @NonNull
  public final IpakToolbar toolbar;

  private FragmentPaymentCategoriesTspBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPaymentCategoriesTSP, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerPaymentCategoriesTSP = recyclerPaymentCategoriesTSP;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCategoriesTspBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCategoriesTspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. The addView below does it instead, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_categories_tsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCategoriesTspBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      RecyclerView recyclerPaymentCategoriesTSP = ViewBindings.findChildViewById(rootView, R.id.recyclerPaymentCategoriesTSP);
      if (recyclerPaymentCategoriesTSP == null) {
        id = R.id.recyclerPaymentCategoriesTSP;
        break missingId;
      }

      // This lookup is reached only once the recycler was found, so a layout missing both views
      // reports recyclerPaymentCategoriesTSP.
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The root is cast only after both children are found. A wrong root type with both children
      // present fails with ClassCastException rather than the missing-view error.
      return new FragmentPaymentCategoriesTspBinding((LinearLayout) rootView,
          recyclerPaymentCategoriesTSP, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
