/*
 * Holds typed references to the views of the fragment_wallets layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each of the seventeen child views by id in a fixed order and
 * hands them all to the private constructor. If any id cannot be found, bind throws a
 * NullPointerException naming the first missing one, so a binding object exists only when every
 * required view is present. All fields are final and set once, and they refer to the tree that was
 * bound.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.details.IpakDetails;
import com.dravilor.mobile.view.menu.IpakMenu;
import com.dravilor.mobile.view.picker.IpakItemPicker;
import com.dravilor.mobile.view.statement.IpakStatement;

public final class FragmentWalletsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so the bound root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attoActionContainer;

  @NonNull
  public final CardView details;

  @NonNull
  public final CardView editCardName;

  @NonNull
  public final TextView fifthOptionName;

  @NonNull
  public final TextView fourOptionName;

  @NonNull
  public final TextView fourthOptionName;

  @NonNull
  public final Button monitoringButton;

  @NonNull
  public final CardView putMoneyOption;

  @NonNull
  public final CardView putMoneyOptionForAtto;

  @NonNull
  public final TextView secondOptionName;

  @NonNull
  public final TextView thirdOptionName;

  @NonNull
  public final CardView transfer;

  @NonNull
  public final LinearLayout walletActionsContainer;

  /**
   * IpakDetails, IpakMenu, IpakItemPicker and IpakStatement are the app's own view classes. They
   * are resolved through the same generic lookup as the framework views, with no explicit cast in
   * bind.
   */
  @NonNull
  public final IpakDetails walletDetails;

  @NonNull
  public final IpakMenu walletMenu;

  @NonNull
  public final IpakItemPicker walletPicker;

  @NonNull
  public final IpakStatement walletStatement;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. The argument
   * order must match the order in which bind passes the views.
   */
  private FragmentWalletsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attoActionContainer, @NonNull CardView details,
      @NonNull CardView editCardName, @NonNull TextView fifthOptionName,
      @NonNull TextView fourOptionName, @NonNull TextView fourthOptionName,
      @NonNull Button monitoringButton, @NonNull CardView putMoneyOption,
      @NonNull CardView putMoneyOptionForAtto, @NonNull TextView secondOptionName,
      @NonNull TextView thirdOptionName, @NonNull CardView transfer,
      @NonNull LinearLayout walletActionsContainer, @NonNull IpakDetails walletDetails,
      @NonNull IpakMenu walletMenu, @NonNull IpakItemPicker walletPicker,
      @NonNull IpakStatement walletStatement) {
    this.rootView = rootView;
    this.attoActionContainer = attoActionContainer;
    this.details = details;
    this.editCardName = editCardName;
    this.fifthOptionName = fifthOptionName;
    this.fourOptionName = fourOptionName;
    this.fourthOptionName = fourthOptionName;
    this.monitoringButton = monitoringButton;
    this.putMoneyOption = putMoneyOption;
    this.putMoneyOptionForAtto = putMoneyOptionForAtto;
    this.secondOptionName = secondOptionName;
    this.thirdOptionName = thirdOptionName;
    this.transfer = transfer;
    this.walletActionsContainer = walletActionsContainer;
    this.walletDetails = walletDetails;
    this.walletMenu = walletMenu;
    this.walletPicker = walletPicker;
    this.walletStatement = walletStatement;
  }

  /**
   * Returns the view that bind received, which is the top of the fragment_wallets tree when the
   * binding was built through inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that inflate returns the layout's own root
    // rather than the parent. parent is still passed so the root receives layout parameters suited
    // to that container.
    View root = inflater.inflate(R.layout.fragment_wallets, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id still holds the view that failed.
      // The order of the checks therefore decides which id is reported. For example, with both
      // details and transfer absent, the message names details.
      id = R.id.attoActionContainer;
      // findChildViewById is generic and its result is cast to the declared type. A view that has
      // this id but a different class therefore fails with ClassCastException here instead of
      // returning null.
      LinearLayout attoActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (attoActionContainer == null) {
        break missingId;
      }

      id = R.id.details;
      CardView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.editCardName;
      CardView editCardName = ViewBindings.findChildViewById(rootView, id);
      if (editCardName == null) {
        break missingId;
      }

      id = R.id.fifthOptionName;
      TextView fifthOptionName = ViewBindings.findChildViewById(rootView, id);
      if (fifthOptionName == null) {
        break missingId;
      }

      id = R.id.fourOptionName;
      TextView fourOptionName = ViewBindings.findChildViewById(rootView, id);
      if (fourOptionName == null) {
        break missingId;
      }

      id = R.id.fourthOptionName;
      TextView fourthOptionName = ViewBindings.findChildViewById(rootView, id);
      if (fourthOptionName == null) {
        break missingId;
      }

      id = R.id.monitoringButton;
      Button monitoringButton = ViewBindings.findChildViewById(rootView, id);
      if (monitoringButton == null) {
        break missingId;
      }

      id = R.id.putMoneyOption;
      CardView putMoneyOption = ViewBindings.findChildViewById(rootView, id);
      if (putMoneyOption == null) {
        break missingId;
      }

      id = R.id.putMoneyOptionForAtto;
      CardView putMoneyOptionForAtto = ViewBindings.findChildViewById(rootView, id);
      if (putMoneyOptionForAtto == null) {
        break missingId;
      }

      id = R.id.secondOptionName;
      TextView secondOptionName = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionName == null) {
        break missingId;
      }

      id = R.id.thirdOptionName;
      TextView thirdOptionName = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionName == null) {
        break missingId;
      }

      id = R.id.transfer;
      CardView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.walletActionsContainer;
      LinearLayout walletActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletActionsContainer == null) {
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

      // Reached only when all seventeen lookups have found a view. The cast requires the root
      // passed to bind to be a LinearLayout; otherwise a ClassCastException replaces the
      // missing-view error.
      return new FragmentWalletsBinding((LinearLayout) rootView, attoActionContainer, details,
          editCardName, fifthOptionName, fourOptionName, fourthOptionName, monitoringButton,
          putMoneyOption, putMoneyOptionForAtto, secondOptionName, thirdOptionName, transfer,
          walletActionsContainer, walletDetails, walletMenu, walletPicker, walletStatement);
    }
    // Converts the numeric id into its resource name in package:type/entry form, e.g. ending in
    // id/walletMenu when that lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. A layout that lacks a
    // required view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
