/*
 * Binds the card_limit_item layout to typed fields. inflate builds the view tree, and bind finds
 * the amount input, the switch and the title text by id and keeps them with the FrameLayout root.
 * A binding exists only when all three were found; otherwise bind throws, naming the first absent
 * id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.input.IpakAmountInput;

public final class CardLimitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IpakAmountInput edAmount;

  @NonNull
  public final IpakSwitch switchItem;

  @NonNull
  public final TextView tvTitle;

  private CardLimitItemBinding(@NonNull FrameLayout rootView, @NonNull IpakAmountInput edAmount,
      @NonNull IpakSwitch switchItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edAmount = edAmount;
    this.switchItem = switchItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Adding to it is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.card_limit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLimitItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The order is edAmount, switchItem, tvTitle, and a missing edAmount ends the block at once. A
    // layout lacking both edAmount and tvTitle therefore reports only edAmount.
    missingId: {
      id = R.id.edAmount;
      IpakAmountInput edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.switchItem;
      IpakSwitch switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type makes bind throw
      // ClassCastException.
      return new CardLimitItemBinding((FrameLayout) rootView, edAmount, switchItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
