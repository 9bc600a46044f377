/*
 * Wraps the inflated account item layout, whose root is a CardView, and hands out typed references
 * to its seven named child views. Callers either use one of the two inflate overloads, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up every child by id
 * and builds an instance only when all of them are present. Each public field is therefore set
 * once and is non-null for the life of the object.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class AccountItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private so the root is reached only through that typed getter.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountMfo;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final RelativeLayout accountNumberLayout;

  @NonNull
  public final ImageView addPlusIcon;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final LinearLayout favoriteContainer;

  /**
   * Private so that instances come only from bind, after every view lookup has succeeded.
   */
  private AccountItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView accountMfo,
      @NonNull TextView accountName, @NonNull TextView accountNumber,
      @NonNull RelativeLayout accountNumberLayout, @NonNull ImageView addPlusIcon,
      @NonNull TextView amountTextView, @NonNull LinearLayout favoriteContainer) {
    this.rootView = rootView;
    this.accountMfo = accountMfo;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountNumberLayout = accountNumberLayout;
    this.addPlusIcon = addPlusIcon;
    this.amountTextView = amountTextView;
    this.favoriteContainer = favoriteContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. A given parent is still used to build matching layout
    // parameters for the root, and attaching is done by hand on the next lines. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.account_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountMfo;
      // findChildViewById searches below rootView, not rootView itself. It returns null when
      // nothing with this id is found, which leads to the throw at the end.
      TextView accountMfo = ViewBindings.findChildViewById(rootView, id);
      if (accountMfo == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberLayout;
      RelativeLayout accountNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      id = R.id.addPlusIcon;
      ImageView addPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPlusIcon == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      LinearLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new AccountItemLayoutBinding((CardView) rootView, accountMfo, accountName,
          accountNumber, accountNumberLayout, addPlusIcon, amountTextView, favoriteContainer);
    }
    // This is reached only by a break, and id still holds the id whose lookup returned null. For
    // example, if accountName is absent, the message names accountName's resource and never a
    // later view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
