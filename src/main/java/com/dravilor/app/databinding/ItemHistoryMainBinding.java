/*
 * Binds one history row: five required TextViews under a ConstraintLayout root. inflate creates
 * the row and bind resolves the views in a fixed order, throwing on the first missing one. A
 * returned binding therefore has every text field set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;

/**
 * Binding for R.layout.item_history_main: one operation in the home history widget: its date, time, category, amount and currency.
 */
public final class ItemHistoryMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView currencyTv;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ItemHistoryMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv, @NonNull TextView timeTv, @NonNull TextView categoryTv, @NonNull TextView amountTv, @NonNull TextView currencyTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.timeTv = timeTv;
    this.categoryTv = categoryTv;
    this.amountTv = amountTv;
    this.currencyTv = currencyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the row's layout params. Attaching happens below and
    // only on request, as list rows are usually added by their container.
    View root = inflater.inflate(R.layout.item_history_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is dateTv, timeTv, categoryTv, amountTv, currencyTv. For example, if categoryTv
   * is missing, the break happens there with id set to R.id.categoryTv, and amountTv and
   * currencyTv are never searched.
   */
  @NonNull
  public static ItemHistoryMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHistoryMainBinding((ConstraintLayout) rootView, dateTv, timeTv, categoryTv, amountTv, currencyTv);
    }
    // The message carries the package:id/entry name of the view that failed, such as one ending in
    // id/categoryTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
