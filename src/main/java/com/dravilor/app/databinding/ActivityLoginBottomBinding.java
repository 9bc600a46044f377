/*
 * Holds typed references to the eleven child views of the activity_login_bottom layout, whose root
 * is a NestedScrollView. It can be inflated on its own, but ActivityLoginBinding also reaches it
 * by calling bind on an included view it found by id. bind looks up every child in a fixed order
 * and throws on the first one absent. Otherwise it passes them all to the private constructor, so
 * every field is non-null and fixed once an instance exists.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton;

public final class ActivityLoginBottomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView atm;

  @NonNull
  public final TextView branchTv;

  /**
   * The field type follows the view's class, so code using it sees only the TextView API.
   */
  @NonNull
  public final TextView buttonForgotPassword;

  @NonNull
  public final TextView buttonLegalEntities;

  @NonNull
  public final IpakButton buttonLogin;

  @NonNull
  public final IpakButton buttonRegister;

  @NonNull
  public final TextView callCenterTv;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final LinearLayout llLogin2;

  @NonNull
  public final TextView mailtoTv;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaches it as
   * null.
   */
  private ActivityLoginBottomBinding(@NonNull NestedScrollView rootView, @NonNull TextView atm,
      @NonNull TextView branchTv, @NonNull TextView buttonForgotPassword,
      @NonNull TextView buttonLegalEntities, @NonNull IpakButton buttonLogin,
      @NonNull IpakButton buttonRegister, @NonNull TextView callCenterTv, @NonNull TextView cardTv,
      @NonNull TextView exchangeTv, @NonNull LinearLayout llLogin2, @NonNull TextView mailtoTv) {
    this.rootView = rootView;
    this.atm = atm;
    this.branchTv = branchTv;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLegalEntities = buttonLegalEntities;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.callCenterTv = callCenterTv;
    this.cardTv = cardTv;
    this.exchangeTv = exchangeTv;
    this.llLogin2 = llLogin2;
    this.mailtoTv = mailtoTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root; attaching happens solely
    // through the addView below.
    View root = inflater.inflate(R.layout.activity_login_bottom, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs the eleven lookups from atm to mailtoTv in order, and the first null result
    // breaks out with id still set to that child. If only cardTv were absent, the seven views
    // before it would be found, and the break would fire with id equal to R.id.cardTv. exchangeTv,
    // llLogin2 and mailtoTv would never be searched.
    missingId: {
      id = R.id.atm;
      TextView atm = ViewBindings.findChildViewById(rootView, id);
      if (atm == null) {
        break missingId;
      }

      id = R.id.branchTv;
      TextView branchTv = ViewBindings.findChildViewById(rootView, id);
      if (branchTv == null) {
        break missingId;
      }

      id = R.id.buttonForgotPassword;
      TextView buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonLegalEntities;
      TextView buttonLegalEntities = ViewBindings.findChildViewById(rootView, id);
      if (buttonLegalEntities == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      IpakButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonRegister;
      IpakButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.callCenterTv;
      TextView callCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (callCenterTv == null) {
        break missingId;
      }

      id = R.id.cardTv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.llLogin2;
      LinearLayout llLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (llLogin2 == null) {
        break missingId;
      }

      id = R.id.mailtoTv;
      TextView mailtoTv = ViewBindings.findChildViewById(rootView, id);
      if (mailtoTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed in is not a NestedScrollView.
      return new ActivityLoginBottomBinding((NestedScrollView) rootView, atm, branchTv,
          buttonForgotPassword, buttonLegalEntities, buttonLogin, buttonRegister, callCenterTv,
          cardTv, exchangeTv, llLogin2, mailtoTv);
    }
    // getResourceName maps the id held at the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
