/*
 * Binds a layout whose root is a LinearLayout and which holds two required text views. Inflation
 * goes through either inflate overload into bind, or bind is called directly on an existing view.
 * bind finds both children, throws naming the first missing ID, and otherwise returns an immutable
 * holder of the three references.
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

public final class ListitemAvailableCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView receiverCardNumber;

  @NonNull
  public final TextView receiverHolder;

  private ListitemAvailableCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView receiverCardNumber, @NonNull TextView receiverHolder) {
    this.rootView = rootView;
    this.receiverCardNumber = receiverCardNumber;
    this.receiverHolder = receiverHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAvailableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAvailableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item view itself comes back. Attaching happens only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_available_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAvailableCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it naming the missing view. If
    // receiverCardNumber is absent, receiverHolder is never searched.
    missingId: {
      id = R.id.receiverCardNumber;
      TextView receiverCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverCardNumber == null) {
        break missingId;
      }

      id = R.id.receiverHolder;
      TextView receiverHolder = ViewBindings.findChildViewById(rootView, id);
      if (receiverHolder == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // instead.
      return new ListitemAvailableCardBinding((LinearLayout) rootView, receiverCardNumber,
          receiverHolder);
    }
    // Only reached by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
