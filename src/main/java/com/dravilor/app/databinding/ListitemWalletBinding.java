/*
 * Binds the listitem_wallet layout, whose root is a RelativeLayout with the walletAmount,
 * walletCurrency and walletNumber TextViews. Each inflate overload creates the view tree and
 * passes its root to bind. bind looks up the three children by id in order and returns a binding
 * only when all are found. Otherwise it throws, naming the first missing id, so callers can fill
 * in the three fields without null checks.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemWalletBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this root is typed RelativeLayout, and getRoot() returns that type
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final TextView walletCurrency;

  @NonNull
  public final TextView walletNumber;

  private ListitemWalletBinding(@NonNull RelativeLayout rootView, @NonNull TextView walletAmount,
      @NonNull TextView walletCurrency, @NonNull TextView walletNumber) {
    this.rootView = rootView;
    this.walletAmount = walletAmount;
    this.walletCurrency = walletCurrency;
    this.walletNumber = walletNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.listitem_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWalletBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups go amount, currency, number; the first null ends the sequence with id set to that
      // child's id.
      id = R.id.walletAmount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.walletCurrency;
      TextView walletCurrency = ViewBindings.findChildViewById(rootView, id);
      if (walletCurrency == null) {
        break missingId;
      }

      id = R.id.walletNumber;
      TextView walletNumber = ViewBindings.findChildViewById(rootView, id);
      if (walletNumber == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; a LinearLayout or any other root throws
      // ClassCastException here.
      return new ListitemWalletBinding((RelativeLayout) rootView, walletAmount, walletCurrency,
          walletNumber);
    }
    // For example, if walletCurrency is missing, the amount lookup passed, id is
    // R.id.walletCurrency, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
