/*
 * Wraps the order-account screen. inflate creates R.layout.screen_order_account, and bind resolves
 * the order button, the frame, three RecyclerViews, the spinner, five text views and the toolbar,
 * throwing on the first one absent. The ScrollView root is exposed twice, through getRoot() and as
 * orderAccountScreen, so both references point to one view. Every field is final and assigned once
 * in the private constructor, so a returned binding always holds all thirteen child references.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ScreenOrderAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IpakButton2 buttonOrder;

  @NonNull
  public final LinearLayoutCompat frame;

  @NonNull
  public final RecyclerView opportunitiesRV;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than searching
   * the children, so it can never be reported missing.
   */
  @NonNull
  public final ScrollView orderAccountScreen;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final IpakSpinner spinner;

  @NonNull
  public final MaterialTextView temp1;

  @NonNull
  public final MaterialTextView temp2;

  @NonNull
  public final MaterialTextView temp3;

  @NonNull
  public final MaterialTextView temp4;

  @NonNull
  public final MaterialTextView temp5;

  @NonNull
  public final RecyclerView termsRV;

  @NonNull
  public final IpakToolbar toolbar;

  private ScreenOrderAccountBinding(@NonNull ScrollView rootView,
      @NonNull IpakButton2 buttonOrder, @NonNull LinearLayoutCompat frame,
      @NonNull RecyclerView opportunitiesRV, @NonNull ScrollView orderAccountScreen,
      @NonNull RecyclerView productsRV, @NonNull IpakSpinner spinner,
      @NonNull MaterialTextView temp1, @NonNull MaterialTextView temp2,
      @NonNull MaterialTextView temp3, @NonNull MaterialTextView temp4,
      @NonNull MaterialTextView temp5, @NonNull RecyclerView termsRV,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.buttonOrder = buttonOrder;
    this.frame = frame;
    this.opportunitiesRV = opportunitiesRV;
    this.orderAccountScreen = orderAccountScreen;
    this.productsRV = productsRV;
    this.spinner = spinner;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp4 = temp4;
    this.temp5 = temp5;
    this.termsRV = termsRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOrderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as inflating with no parent and no attachment, so the returned root
    // has no container layout parameters until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so that parent only supplies layout parameters. When
    // attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_order_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOrderAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Required views are checked in this order. If both temp2 and toolbar were absent, id would
      // stop at R.id.temp2 and only that name would appear in the exception.
      id = R.id.buttonOrder;
      IpakButton2 buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayoutCompat frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.opportunitiesRV;
      RecyclerView opportunitiesRV = ViewBindings.findChildViewById(rootView, id);
      if (opportunitiesRV == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself fills this field. The cast
      // throws ClassCastException if the layout's root is not a ScrollView.
      ScrollView orderAccountScreen = (ScrollView) rootView;

      id = R.id.productsRV;
      RecyclerView productsRV = ViewBindings.findChildViewById(rootView, id);
      if (productsRV == null) {
        break missingId;
      }

      id = R.id.spinner;
      IpakSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.temp1;
      MaterialTextView temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      MaterialTextView temp2 = ViewBindings.findChildViewById(rootView, id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.temp3;
      MaterialTextView temp3 = ViewBindings.findChildViewById(rootView, id);
      if (temp3 == null) {
        break missingId;
      }

      id = R.id.temp4;
      MaterialTextView temp4 = ViewBindings.findChildViewById(rootView, id);
      if (temp4 == null) {
        break missingId;
      }

      id = R.id.temp5;
      MaterialTextView temp5 = ViewBindings.findChildViewById(rootView, id);
      if (temp5 == null) {
        break missingId;
      }

      id = R.id.termsRV;
      RecyclerView termsRV = ViewBindings.findChildViewById(rootView, id);
      if (termsRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and orderAccountScreen receive the same ScrollView instance, once through a
      // second cast and once through the local variable.
      return new ScreenOrderAccountBinding((ScrollView) rootView, buttonOrder, frame,
          opportunitiesRV, orderAccountScreen, productsRV, spinner, temp1, temp2, temp3, temp4,
          temp5, termsRV, toolbar);
    }
    // getResourceName maps the failed id to its resource name, for example
    // com.dravilor.app:id/spinner when only the spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
