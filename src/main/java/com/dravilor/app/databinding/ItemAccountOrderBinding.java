/*
 * Inflates item_account_order and binds its CardView root plus currencyImage, description and pan,
 * so callers reach these views through final fields. The one-argument inflate delegates with a
 * null parent and no attaching. The three-argument form inflates, attaches only if asked, then
 * hands the root to bind, which checks the ids in a fixed order and throws on the first one
 * absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ItemAccountOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView currencyImage;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView pan;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * therefore never null.
   */
  private ItemAccountOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView currencyImage, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView pan) {
    this.rootView = rootView;
    this.currencyImage = currencyImage;
    this.description = description;
    this.pan = pan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id. The
    // code below turns that id into its full resource name, in package:type/entry form, for the
    // exception message. Example: if currencyImage and description are found but pan is not, the
    // message ends with the name of the pan id.
    missingId: {
      id = R.id.currencyImage;
      AppCompatImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
      if (currencyImage == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pan;
      AppCompatTextView pan = ViewBindings.findChildViewById(rootView, id);
      if (pan == null) {
        break missingId;
      }

      return new ItemAccountOrderBinding((CardView) rootView, currencyImage, description, pan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
