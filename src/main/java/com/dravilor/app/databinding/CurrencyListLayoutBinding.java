/*
 * Inflates currency_list_layout and binds the RecyclerView with ID currencyRecyclerView inside its
 * LinearLayout root. inflate creates the tree, adds it to the parent if asked, and hands it to
 * bind, which either returns the holder or throws naming the missing ID.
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

public final class CurrencyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so that is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView currencyRecyclerView;

  private CurrencyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView currencyRecyclerView) {
    this.rootView = rootView;
    this.currencyRecyclerView = currencyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a NullPointerException
      // from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.currencyRecyclerView;
      RecyclerView currencyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currencyRecyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view handed to bind is not a LinearLayout.
      return new CurrencyListLayoutBinding((LinearLayout) rootView, currencyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
