/*
 * Binds the central edit layout: a LinearLayout root with a toolbar, a title, a RecyclerView and
 * two amount rows, main and additional. Each amount row is made of a container plus amount and
 * currency text views. These are exposed as non-null public fields, set once in a private
 * constructor. Callers get an instance from inflate, which inflates the layout and delegates, or
 * from bind on an existing view. bind checks the nine ids in a fixed order and either returns the
 * full binding or throws with the first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityCentralEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The additional amount text, its container and the additional currency text are three separate
   * views with their own ids. All three must exist for bind to succeed.
   */
  @NonNull
  public final TextView centralMyFundsAdditionalAmount;

  @NonNull
  public final LinearLayout centralMyFundsAdditionalAmountContainer;

  @NonNull
  public final TextView centralMyFundsAdditionalCurrency;

  @NonNull
  public final TextView centralMyFundsMainAmount;

  @NonNull
  public final LinearLayout centralMyFundsMainAmountContainer;

  @NonNull
  public final TextView centralMyFundsMainCurrency;

  @NonNull
  public final TextView centralMyFundsTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * Argument order must match the call at the end of bind. Several parameters share the TextView
   * or LinearLayout type, so a swap would still compile but wire the wrong views.
   */
  private ActivityCentralEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centralMyFundsAdditionalAmount,
      @NonNull LinearLayout centralMyFundsAdditionalAmountContainer,
      @NonNull TextView centralMyFundsAdditionalCurrency,
      @NonNull TextView centralMyFundsMainAmount,
      @NonNull LinearLayout centralMyFundsMainAmountContainer,
      @NonNull TextView centralMyFundsMainCurrency, @NonNull TextView centralMyFundsTitle,
      @NonNull RecyclerView recycler, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.centralMyFundsAdditionalAmount = centralMyFundsAdditionalAmount;
    this.centralMyFundsAdditionalAmountContainer = centralMyFundsAdditionalAmountContainer;
    this.centralMyFundsAdditionalCurrency = centralMyFundsAdditionalCurrency;
    this.centralMyFundsMainAmount = centralMyFundsMainAmount;
    this.centralMyFundsMainAmountContainer = centralMyFundsMainAmountContainer;
    this.centralMyFundsMainCurrency = centralMyFundsMainCurrency;
    this.centralMyFundsTitle = centralMyFundsTitle;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentralEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentralEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true, the root is added by
    // hand, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.activity_central_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentralEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.centralMyFundsAdditionalAmount;
      // The lookup order is additional amount, its container and additional currency, then the
      // main trio, title, recycler and toolbar. The first null in this sequence is the one
      // reported.
      TextView centralMyFundsAdditionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (centralMyFundsAdditionalAmount == null) {
        break missingId;
      }

      id = R.id.centralMyFundsAdditionalAmountContainer;
      LinearLayout centralMyFundsAdditionalAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralMyFundsAdditionalAmountContainer == null) {
        break missingId;
      }

      id = R.id.centralMyFundsAdditionalCurrency;
      TextView centralMyFundsAdditionalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (centralMyFundsAdditionalCurrency == null) {
        break missingId;
      }

      id = R.id.centralMyFundsMainAmount;
      TextView centralMyFundsMainAmount = ViewBindings.findChildViewById(rootView, id);
      if (centralMyFundsMainAmount == null) {
        break missingId;
      }

      id = R.id.centralMyFundsMainAmountContainer;
      LinearLayout centralMyFundsMainAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralMyFundsMainAmountContainer == null) {
        break missingId;
      }

      id = R.id.centralMyFundsMainCurrency;
      TextView centralMyFundsMainCurrency = ViewBindings.findChildViewById(rootView, id);
      if (centralMyFundsMainCurrency == null) {
        break missingId;
      }

      id = R.id.centralMyFundsTitle;
      TextView centralMyFundsTitle = ViewBindings.findChildViewById(rootView, id);
      if (centralMyFundsTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; otherwise a ClassCastException is
      // raised here.
      return new ActivityCentralEditBinding((LinearLayout) rootView, centralMyFundsAdditionalAmount,
          centralMyFundsAdditionalAmountContainer, centralMyFundsAdditionalCurrency,
          centralMyFundsMainAmount, centralMyFundsMainAmountContainer, centralMyFundsMainCurrency,
          centralMyFundsTitle, recycler, toolbar);
    }
    // id keeps the last id tried, which is the missing one, since every lookup that succeeds moves
    // on before id changes. For example, a missing recycler is reported only after the seven
    // lookups before it have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
