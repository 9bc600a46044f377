/*
 * Binds activity_payment_category to its toolbar, the inputSearch2 field and suppliersRecycler.
 * Both inflate overloads inflate the layout and end in bind, which looks the three views up by id
 * in that order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing view.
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
import com.dravilor.mobile.view.input.IpakInput;

/**
 * Binding for R.layout.activity_payment_category: the suppliers of a payment category: toolbar, search input and the suppliers grid.
 */
public final class ActivityPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final IpakInput inputSearch2;

  @NonNull
  public final RecyclerView suppliersRecycler;

  private ActivityPaymentCategoryBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar, @NonNull IpakInput inputSearch2, @NonNull RecyclerView suppliersRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputSearch2 = inputSearch2;
    this.suppliersRecycler = suppliersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root gets layout params from it; attachToRoot
    // stays false so the root view, not the parent, is returned and then added below when
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.inputSearch2;
      IpakInput inputSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch2 == null) {
        break missingId;
      }

      id = R.id.suppliersRecycler;
      RecyclerView suppliersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suppliersRecycler == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPaymentCategoryBinding((LinearLayout) rootView, toolbar, inputSearch2, suppliersRecycler);
    }
    // id still holds the last id tried, so the message names the first missing view, e.g. the
    // input when the toolbar is present but inputSearch2 is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
