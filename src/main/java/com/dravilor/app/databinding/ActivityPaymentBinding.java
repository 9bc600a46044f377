/*
 * Binds the payment screen: a ConstraintLayout root with an IpakToolbar2, an IpakItemPicker, a
 * ProgressBar, an ImageView with its TextView, two text and button controls, and several
 * LinearLayout containers. bind looks up all thirteen children by ID in a fixed order and returns
 * a binding only when every one is found; otherwise it throws, naming the first missing ID. Both
 * inflate overloads end in bind, so a caller gets the same checks whether it inflates the layout
 * here or binds a view it already has.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton buttonAdd2Vehicle;

  @NonNull
  public final ImageView confirmationIcon;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final LinearLayout iconAndTitleContainer;

  @NonNull
  public final LinearLayout inputsContainer;

  @NonNull
  public final LinearLayout lyNotifyAdd2Vehicles;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final LinearLayout paDetailContainer;

  @NonNull
  public final LinearLayout paDetailLayout;

  @NonNull
  public final ProgressBar paProgressBar;

  @NonNull
  public final IpakItemPicker paymentCardPicker;

  @NonNull
  public final TextView showDetailButton;

  /**
   * Typed IpakToolbar2, while the same ID name is typed IpakToolbar in other layouts; the declared
   * type here decides what the lookup must find.
   */
  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton buttonAdd2Vehicle, @NonNull ImageView confirmationIcon,
      @NonNull TextView confirmationTitle, @NonNull LinearLayout iconAndTitleContainer,
      @NonNull LinearLayout inputsContainer, @NonNull LinearLayout lyNotifyAdd2Vehicles,
      @NonNull IpakButton2 nextButton, @NonNull LinearLayout paDetailContainer,
      @NonNull LinearLayout paDetailLayout, @NonNull ProgressBar paProgressBar,
      @NonNull IpakItemPicker paymentCardPicker, @NonNull TextView showDetailButton,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.buttonAdd2Vehicle = buttonAdd2Vehicle;
    this.confirmationIcon = confirmationIcon;
    this.confirmationTitle = confirmationTitle;
    this.iconAndTitleContainer = iconAndTitleContainer;
    this.inputsContainer = inputsContainer;
    this.lyNotifyAdd2Vehicles = lyNotifyAdd2Vehicles;
    this.nextButton = nextButton;
    this.paDetailContainer = paDetailContainer;
    this.paDetailLayout = paDetailLayout;
    this.paProgressBar = paProgressBar;
    this.paymentCardPicker = paymentCardPicker;
    this.showDetailButton = showDetailButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes the inflater return this layout's root rather than the parent. The later
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view. For example,
    // if the first six are found but nextButton is missing, id is R.id.nextButton when the break
    // runs, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.buttonAdd2Vehicle;
      // findChildViewById is generic, so the assignment carries an implicit cast. A view that
      // exists under this ID but has another class throws ClassCastException instead of taking the
      // missing-ID path.
      IpakButton buttonAdd2Vehicle = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd2Vehicle == null) {
        break missingId;
      }

      id = R.id.confirmationIcon;
      ImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.iconAndTitleContainer;
      LinearLayout iconAndTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconAndTitleContainer == null) {
        break missingId;
      }

      id = R.id.inputsContainer;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      id = R.id.lyNotifyAdd2Vehicles;
      LinearLayout lyNotifyAdd2Vehicles = ViewBindings.findChildViewById(rootView, id);
      if (lyNotifyAdd2Vehicles == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.paDetailContainer;
      LinearLayout paDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (paDetailContainer == null) {
        break missingId;
      }

      id = R.id.paDetailLayout;
      LinearLayout paDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (paDetailLayout == null) {
        break missingId;
      }

      id = R.id.paProgressBar;
      ProgressBar paProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentCardPicker;
      IpakItemPicker paymentCardPicker = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPicker == null) {
        break missingId;
      }

      id = R.id.showDetailButton;
      TextView showDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (showDetailButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments must follow the constructor's order:
      // several are LinearLayout, so swapping two of them still compiles but binds the wrong views
      // to those fields.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, buttonAdd2Vehicle,
          confirmationIcon, confirmationTitle, iconAndTitleContainer, inputsContainer,
          lyNotifyAdd2Vehicles, nextButton, paDetailContainer, paDetailLayout, paProgressBar,
          paymentCardPicker, showDetailButton, toolbar);
    }
    // getResourceName gives the package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
