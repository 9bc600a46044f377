/*
 * Binds the bottom_sheet_card_plus_menu layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds the add card, cancel, order card and visa virtual buttons
 * by id and stores them with the LinearLayout root. bind either returns a binding with all four
 * buttons set or throws, naming the first one that is absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class BottomSheetCardPlusMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button orderCardButton;

  @NonNull
  public final Button visaVirtualButton;

  private BottomSheetCardPlusMenuBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCardButton, @NonNull Button cancelButton, @NonNull Button orderCardButton,
      @NonNull Button visaVirtualButton) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.cancelButton = cancelButton;
    this.orderCardButton = orderCardButton;
    this.visaVirtualButton = visaVirtualButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardPlusMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardPlusMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout params from parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_card_plus_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardPlusMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The four buttons are checked in field order. If addCardButton and cancelButton are found but
    // orderCardButton is missing, id is R.id.orderCardButton at the break and visaVirtualButton is
    // never looked up.
    missingId: {
      id = R.id.addCardButton;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.orderCardButton;
      Button orderCardButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCardButton == null) {
        break missingId;
      }

      id = R.id.visaVirtualButton;
      Button visaVirtualButton = ViewBindings.findChildViewById(rootView, id);
      if (visaVirtualButton == null) {
        break missingId;
      }

      return new BottomSheetCardPlusMenuBinding((LinearLayout) rootView, addCardButton,
          cancelButton, orderCardButton, visaVirtualButton);
    }
    // getResourceName maps the int back to the id's resource name, so the exception text names the
    // button instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
