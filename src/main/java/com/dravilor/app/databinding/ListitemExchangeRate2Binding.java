/*
 * Binds the listitem_exchange_rate_2 layout: a LinearLayout root with five TextViews, an ImageView
 * and a Button. Calls flow from either inflate overload into bind, which finds each child by id
 * below the root in a fixed order. bind then passes the children with the root to the private
 * constructor. The result is a set of final references fixed to one inflated tree, with nothing
 * else stored.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemExchangeRate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbRate;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView currencyUnit;

  @NonNull
  public final ImageView imageFlags;

  @NonNull
  public final TextView purchaseRate;

  /**
   * Typed as Button, unlike the other children; bind assigns the found view to a Button local, so
   * the layout must place a Button, or a subclass of it, under this id.
   */
  @NonNull
  public final Button saleButton;

  @NonNull
  public final TextView saleRate;

  /**
   * Private so that instances come only from bind, after every child has been found; each
   * parameter fills the field of the same name.
   */
  private ListitemExchangeRate2Binding(@NonNull LinearLayout rootView, @NonNull TextView cbRate,
      @NonNull TextView currencyName, @NonNull TextView currencyUnit,
      @NonNull ImageView imageFlags, @NonNull TextView purchaseRate, @NonNull Button saleButton,
      @NonNull TextView saleRate) {
    this.rootView = rootView;
    this.cbRate = cbRate;
    this.currencyName = currencyName;
    this.currencyUnit = currencyUnit;
    this.imageFlags = imageFlags;
    this.purchaseRate = purchaseRate;
    this.saleButton = saleButton;
    this.saleRate = saleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExchangeRate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add the root to a
    // container and give it layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExchangeRate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so this call returns its root; a parent, if given, only
    // shapes the layout params. Attaching happens below as its own step.
    View root = inflater.inflate(R.layout.listitem_exchange_rate_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExchangeRate2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that gets reported.
    int id;
    // Order of lookups is cbRate, currencyName, currencyUnit, imageFlags, purchaseRate,
    // saleButton, saleRate; the first null leaves id set to that view's id and skips the rest, so
    // only one missing view is ever reported per call.
    missingId: {
      id = R.id.cbRate;
      TextView cbRate = ViewBindings.findChildViewById(rootView, id);
      if (cbRate == null) {
        break missingId;
      }

      id = R.id.currencyName;
      TextView currencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyName == null) {
        break missingId;
      }

      id = R.id.currencyUnit;
      TextView currencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (currencyUnit == null) {
        break missingId;
      }

      id = R.id.imageFlags;
      ImageView imageFlags = ViewBindings.findChildViewById(rootView, id);
      if (imageFlags == null) {
        break missingId;
      }

      id = R.id.purchaseRate;
      TextView purchaseRate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRate == null) {
        break missingId;
      }

      id = R.id.saleButton;
      // A view with this id that is not a Button throws ClassCastException at this assignment,
      // before the null check runs.
      Button saleButton = ViewBindings.findChildViewById(rootView, id);
      if (saleButton == null) {
        break missingId;
      }

      id = R.id.saleRate;
      TextView saleRate = ViewBindings.findChildViewById(rootView, id);
      if (saleRate == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is cast rather than searched
      // for, so a top view that is not a LinearLayout fails here.
      return new ListitemExchangeRate2Binding((LinearLayout) rootView, cbRate, currencyName,
          currencyUnit, imageFlags, purchaseRate, saleButton, saleRate);
    }
    // Resolves the id of the first missing view to its resource name for the message; the
    // exception means no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
