/*
 * Binds the add-shop layout, a LinearLayout root with a toolbar, text inputs, a password input, a
 * phone number block and three working-day rows, into one object with typed fields. Four of the
 * fields are themselves bindings: the views found under day1, day6, day7 and phoneItem are passed
 * to the nested binding classes' bind methods, which gives access to their children as well. The
 * inflate overloads inflate the layout and delegate to bind. bind either returns a fully populated
 * instance or throws, naming the first absent id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.input.IpakPasswordInput;

public final class ActivityAddShopTspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakButton addPhoneNumberBtn;

  /**
   * This is the binding of an included row rather than a raw view. Its own child fields come from
   * ListitemWorkingDaysBinding.bind.
   */
  @NonNull
  public final ListitemWorkingDaysBinding day1;

  @NonNull
  public final ListitemWorkingDaysBinding day6;

  @NonNull
  public final ListitemWorkingDaysBinding day7;

  @NonNull
  public final LinearLayout geolocationView;

  @NonNull
  public final IpakInput inputAddress;

  @NonNull
  public final IpakInput inputDiscount;

  @NonNull
  public final IpakInput inputIndex;

  @NonNull
  public final IpakInput inputLogin;

  @NonNull
  public final IpakPasswordInput inputPassword;

  @NonNull
  public final IpakInput inputTitle;

  /**
   * Nested binding for the included phone number row, built by ListitemPhoneNumberBinding.bind.
   */
  @NonNull
  public final ListitemPhoneNumberBinding phoneItem;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * Takes the nested bindings, not their root views, so it can only be called after each nested
   * bind has returned.
   */
  private ActivityAddShopTspBinding(@NonNull LinearLayout rootView,
      @NonNull IpakButton addPhoneNumberBtn, @NonNull ListitemWorkingDaysBinding day1,
      @NonNull ListitemWorkingDaysBinding day6, @NonNull ListitemWorkingDaysBinding day7,
      @NonNull LinearLayout geolocationView, @NonNull IpakInput inputAddress,
      @NonNull IpakInput inputDiscount, @NonNull IpakInput inputIndex,
      @NonNull IpakInput inputLogin, @NonNull IpakPasswordInput inputPassword,
      @NonNull IpakInput inputTitle, @NonNull ListitemPhoneNumberBinding phoneItem,
      @NonNull LinearLayout phoneLayout, @NonNull TextView securityText,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.addPhoneNumberBtn = addPhoneNumberBtn;
    this.day1 = day1;
    this.day6 = day6;
    this.day7 = day7;
    this.geolocationView = geolocationView;
    this.inputAddress = inputAddress;
    this.inputDiscount = inputDiscount;
    this.inputIndex = inputIndex;
    this.inputLogin = inputLogin;
    this.inputPassword = inputPassword;
    this.inputTitle = inputTitle;
    this.phoneItem = phoneItem;
    this.phoneLayout = phoneLayout;
    this.securityText = securityText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShopTspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShopTspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens on the next lines. A
    // true attachToParent with a null parent ends in addView being called on null.
    View root = inflater.inflate(R.layout.activity_add_shop_tsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShopTspBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addPhoneNumberBtn;
      IpakButton addPhoneNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberBtn == null) {
        break missingId;
      }

      id = R.id.day1;
      // An included layout is first found as a plain View, since only its root is known at this
      // level. Its typed children are resolved by the nested bind.
      View day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A child missing inside the day1 row
      // therefore throws from ListitemWorkingDaysBinding.bind, even if a later id such as
      // inputAddress is also missing.
      ListitemWorkingDaysBinding binding_day1 = ListitemWorkingDaysBinding.bind(day1);

      id = R.id.day6;
      View day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }
      ListitemWorkingDaysBinding binding_day6 = ListitemWorkingDaysBinding.bind(day6);

      id = R.id.day7;
      View day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }
      ListitemWorkingDaysBinding binding_day7 = ListitemWorkingDaysBinding.bind(day7);

      id = R.id.geolocationView;
      LinearLayout geolocationView = ViewBindings.findChildViewById(rootView, id);
      if (geolocationView == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      IpakInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputDiscount;
      IpakInput inputDiscount = ViewBindings.findChildViewById(rootView, id);
      if (inputDiscount == null) {
        break missingId;
      }

      id = R.id.inputIndex;
      IpakInput inputIndex = ViewBindings.findChildViewById(rootView, id);
      if (inputIndex == null) {
        break missingId;
      }

      id = R.id.inputLogin;
      IpakInput inputLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLogin == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      IpakPasswordInput inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      IpakInput inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      View phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }
      // Same pattern as the day rows: the phone item root is found here, and its inner views are
      // checked by its own binding class.
      ListitemPhoneNumberBinding binding_phoneItem = ListitemPhoneNumberBinding.bind(phoneItem);

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.securityText;
      TextView securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. The day and phone arguments are the nested bindings
      // built above, not the raw included views.
      return new ActivityAddShopTspBinding((LinearLayout) rootView, addPhoneNumberBtn,
          binding_day1, binding_day6, binding_day7, geolocationView, inputAddress, inputDiscount,
          inputIndex, inputLogin, inputPassword, inputTitle, binding_phoneItem, phoneLayout,
          securityText, toolbar);
    }
    // id holds whichever lookup failed. For instance, a missing toolbar is reported only when all
    // fourteen earlier lookups and the four nested binds succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
