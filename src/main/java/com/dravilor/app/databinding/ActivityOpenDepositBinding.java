/*
 * Binds the activity_open_deposit layout: a ConstraintLayout root holding a container
 * LinearLayout, an advantages list, a bullet list, an item picker, a button and a toolbar, each
 * exposed as a final non-null field. inflate creates the tree and passes it to bind, and bind can
 * also take a tree inflated elsewhere. bind resolves all six views before it constructs anything.
 * So a binding either exists with every field set or is never made.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.advantageslist.IpakAdvantagesList;
import com.dravilor.mobile.view.bulletlist.IpakBulletList;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class ActivityOpenDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IpakAdvantagesList depositProductAdvantagesList;

  @NonNull
  public final IpakBulletList depositProductBulletList;

  @NonNull
  public final IpakItemPicker depositsProductsPicker;

  @NonNull
  public final IpakButton2 openDepositButton;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityOpenDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull IpakAdvantagesList depositProductAdvantagesList,
      @NonNull IpakBulletList depositProductBulletList,
      @NonNull IpakItemPicker depositsProductsPicker, @NonNull IpakButton2 openDepositButton,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.depositProductAdvantagesList = depositProductAdvantagesList;
    this.depositProductBulletList = depositProductBulletList;
    this.depositsProductsPicker = depositsProductsPicker;
    this.openDepositButton = openDepositButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached, and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search the wrong tree. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_open_deposit, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDepositBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If container and toolbar were both missing, only container
      // would be named in the exception.
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      IpakAdvantagesList depositProductAdvantagesList = ViewBindings.findChildViewById(rootView, R.id.depositProductAdvantagesList);
      if (depositProductAdvantagesList == null) {
        id = R.id.depositProductAdvantagesList;
        break missingId;
      }

      IpakBulletList depositProductBulletList = ViewBindings.findChildViewById(rootView, R.id.depositProductBulletList);
      if (depositProductBulletList == null) {
        id = R.id.depositProductBulletList;
        break missingId;
      }

      IpakItemPicker depositsProductsPicker = ViewBindings.findChildViewById(rootView, R.id.depositsProductsPicker);
      if (depositsProductsPicker == null) {
        id = R.id.depositsProductsPicker;
        break missingId;
      }

      IpakButton2 openDepositButton = ViewBindings.findChildViewById(rootView, R.id.openDepositButton);
      if (openDepositButton == null) {
        id = R.id.openDepositButton;
        break missingId;
      }

      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A view of another type passed to
      // bind fails here with ClassCastException, even when all six children are found.
      return new ActivityOpenDepositBinding((ConstraintLayout) rootView, container,
          depositProductAdvantagesList, depositProductBulletList, depositsProductsPicker,
          openDepositButton, toolbar);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
