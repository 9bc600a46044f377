/*
 * Binds cash_by_qr_amount_layout_item, a MaterialCardView whose only bound child is a TextView for
 * an amount. inflate creates the card and bind finds the text view inside it, so any returned
 * binding holds a non-null amountTextView; a missing view ends in a NullPointerException naming
 * its ID.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class CashByQrAmountLayoutItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTextView;

  private CashByQrAmountLayoutItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashByQrAmountLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashByQrAmountLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters; the card is attached by hand below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_by_qr_amount_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashByQrAmountLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView; a layout with another root type throws
      // ClassCastException here.
      return new CashByQrAmountLayoutItemBinding((MaterialCardView) rootView, amountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
