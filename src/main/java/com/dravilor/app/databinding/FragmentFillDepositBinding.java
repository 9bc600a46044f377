/*
 * Binds R.layout.fragment_fill_deposit, whose root is a ScrollView, to a card picker and a deposit
 * number input. inflate creates the tree and passes it to bind. bind checks both ids in order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class FragmentFillDepositBinding implements ViewBinding {
  /**
   * Private root typed as ScrollView. getRoot returns the same type, so callers can use scrolling
   * methods directly.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IpakItemPicker cardPicker;

  @NonNull
  public final IpakInput inputDepositNumber;

  private FragmentFillDepositBinding(@NonNull ScrollView rootView,
      @NonNull IpakItemPicker cardPicker, @NonNull IpakInput inputDepositNumber) {
    this.rootView = rootView;
    this.cardPicker = cardPicker;
    this.inputDepositNumber = inputDepositNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must place getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fill_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.cardPicker;
      IpakItemPicker cardPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardPicker == null) {
        break missingId;
      }

      id = R.id.inputDepositNumber;
      IpakInput inputDepositNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputDepositNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView. Any other root type throws
      // ClassCastException.
      return new FragmentFillDepositBinding((ScrollView) rootView, cardPicker,
          inputDepositNumber);
    }
    // For example, with cardPicker present and inputDepositNumber absent, id was last set to the
    // deposit number entry, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
