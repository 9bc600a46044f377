/*
 * Binds the listitem_supplier layout, a LinearLayout root holding the confirmationIcon ImageView
 * and the confirmationTitle TextView. Both inflate overloads create the view tree and call bind.
 * bind resolves the two children by id and returns a binding only when both exist. Otherwise it
 * throws with the missing id's resource name, so a returned binding never holds a null view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final TextView confirmationTitle;

  private ListitemSupplierBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmationIcon, @NonNull TextView confirmationTitle) {
    this.rootView = rootView;
    this.confirmationIcon = confirmationIcon;
    this.confirmationTitle = confirmationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so no container layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, but attachToRoot stays false; the
    // addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSupplierBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // confirmationIcon is looked up first, so when both children are missing the error names the
      // icon.
      id = R.id.confirmationIcon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      // The assignment casts to TextView, so a non-text view under this id throws
      // ClassCastException instead of breaking out.
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ListitemSupplierBinding((LinearLayout) rootView, confirmationIcon,
          confirmationTitle);
    }
    // id is left on the failing lookup; getResourceName turns it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
