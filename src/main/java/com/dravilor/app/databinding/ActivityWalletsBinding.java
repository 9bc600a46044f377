/*
 * Binds the activity_wallets layout to typed fields. The inflate overloads build the view tree and
 * pass its root to bind, which looks up the toolbar and the wallet details, menu, picker and
 * statement views by id and keeps them beside the LinearLayout root. getRoot returns that root
 * typed as LinearLayout. bind returns only a fully filled binding, and any absent view stops it
 * with an exception.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.details.IpakDetails;
import com.dravilor.mobile.view.menu.IpakMenu;
import com.dravilor.mobile.view.picker.IpakItemPicker;
import com.dravilor.mobile.view.statement.IpakStatement;

public final class ActivityWalletsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final IpakDetails walletDetails;

  @NonNull
  public final IpakMenu walletMenu;

  @NonNull
  public final IpakItemPicker walletPicker;

  @NonNull
  public final IpakStatement walletStatement;

  private ActivityWalletsBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar,
      @NonNull IpakDetails walletDetails, @NonNull IpakMenu walletMenu,
      @NonNull IpakItemPicker walletPicker, @NonNull IpakStatement walletStatement) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.walletDetails = walletDetails;
    this.walletMenu = walletMenu;
    this.walletPicker = walletPicker;
    this.walletStatement = walletStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from it. When
    // attachToParent is true the parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_wallets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups follow the order toolbar, walletDetails, walletMenu, walletPicker, walletStatement.
    // id always holds the id being tried, so leaving the block early leaves the failing view's id
    // in it.
    missingId: {
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walletDetails;
      IpakDetails walletDetails = ViewBindings.findChildViewById(rootView, id);
      if (walletDetails == null) {
        break missingId;
      }

      id = R.id.walletMenu;
      IpakMenu walletMenu = ViewBindings.findChildViewById(rootView, id);
      if (walletMenu == null) {
        break missingId;
      }

      id = R.id.walletPicker;
      IpakItemPicker walletPicker = ViewBindings.findChildViewById(rootView, id);
      if (walletPicker == null) {
        break missingId;
      }

      id = R.id.walletStatement;
      IpakStatement walletStatement = ViewBindings.findChildViewById(rootView, id);
      if (walletStatement == null) {
        break missingId;
      }

      return new ActivityWalletsBinding((LinearLayout) rootView, toolbar, walletDetails, walletMenu,
          walletPicker, walletStatement);
    }
    // The message is built from the resource name, not the int, so a missing walletPicker shows up
    // by its id name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
