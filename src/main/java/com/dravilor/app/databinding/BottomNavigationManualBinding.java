/*
 * Binds the bottom_navigation_manual layout to typed fields. inflate builds the view tree from it
 * and hands the root to bind, which finds five TextViews for exchange, history, home, other and
 * payment, then keeps them with the LinearLayout root. A binding exists only once all five were
 * found, and its fields are fixed from then on.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class BottomNavigationManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPayment;

  private BottomNavigationManualBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExchange, @NonNull TextView tvHistory, @NonNull TextView tvHome,
      @NonNull TextView tvOther, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.tvExchange = tvExchange;
    this.tvHistory = tvHistory;
    this.tvHome = tvHome;
    this.tvOther = tvOther;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_navigation_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationManualBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup uses an underscored id such as R.id.tv_exchange, while the field is camel case
    // such as tvExchange. Renaming an id in the layout changes the R.id constant used here.
    missingId: {
      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // tv_payment is checked last, so it is reported only when the four views before it were all
      // found.
      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomNavigationManualBinding((LinearLayout) rootView, tvExchange, tvHistory,
          tvHome, tvOther, tvPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
