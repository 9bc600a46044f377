/*
 * Binds the exchange rate layout, R.layout.fragment_exchange_rate, to seven typed views: a
 * RecyclerView, a Button, four TextViews named t1 to t4, and an IpakToolbar. inflate creates the
 * tree and hands its root to bind. bind resolves the seven ids in declaration order and throws on
 * the first one it cannot find. On success the private constructor stores every view in a final
 * field, so a binding always refers to one complete inflated tree.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class FragmentExchangeRateBinding implements ViewBinding {
  /**
   * Private. getRoot exposes it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExchangeRates;

  @NonNull
  public final Button showMoreLessButton;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final IpakToolbar toolbar;

  private FragmentExchangeRateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExchangeRates, @NonNull Button showMoreLessButton,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.rvExchangeRates = rvExchangeRates;
    this.showMoreLessButton = showMoreLessButton;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached. A non-null parent only informs the root's layout
    // params, and the explicit addView performs the attach, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // The seven lookups run strictly in this order. Each one overwrites id before its null
      // check, so id names the view being checked when a break happens.
      id = R.id.rvExchangeRates;
      RecyclerView rvExchangeRates = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeRates == null) {
        break missingId;
      }

      id = R.id.showMoreLessButton;
      Button showMoreLessButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLessButton == null) {
        break missingId;
      }

      // The t1 to t4 lookups are four separate TextView fields. Each one is required in the same
      // way as the other views.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FragmentExchangeRateBinding((LinearLayout) rootView, rvExchangeRates,
          showMoreLessButton, t1, t2, t3, t4, toolbar);
    }
    // Only the first gap is reported. If t2 and toolbar are both missing, the break after t2 fires
    // first, so only t2 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
