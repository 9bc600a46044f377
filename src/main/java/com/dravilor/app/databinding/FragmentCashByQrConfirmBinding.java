/*
 * Gives typed, non-null references to the five named views of the fragment_cash_by_qr_confirm
 * layout. inflate creates the view tree from that resource and calls bind, which finds each child
 * by id and throws NullPointerException naming the first one not found. Otherwise bind passes the
 * children with the root to the private constructor, and getRoot returns that root.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.sms.IpakSmsInput;

public final class FragmentCashByQrConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 confirmButton;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final TextView notHaveOtpText;

  @NonNull
  public final TextView smsInfoTextView;

  @NonNull
  public final IpakSmsInput smsInputTextView;

  private FragmentCashByQrConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 confirmButton, @NonNull IpakLoader loader,
      @NonNull TextView notHaveOtpText, @NonNull TextView smsInfoTextView,
      @NonNull IpakSmsInput smsInputTextView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.loader = loader;
    this.notHaveOtpText = notHaveOtpText;
    this.smsInfoTextView = smsInfoTextView;
    this.smsInputTextView = smsInputTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashByQrConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, in which
   * case parent must not be null.
   */
  @NonNull
  public static FragmentCashByQrConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_by_qr_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order confirmButton, loader, notHaveOtpText, smsInfoTextView,
   * smsInputTextView, and id is updated before each. A failure therefore leaves id on the view
   * just searched: if smsInfoTextView is missing, the message names it and smsInputTextView is
   * never looked up.
   */
  @NonNull
  public static FragmentCashByQrConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      IpakButton2 confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.notHaveOtpText;
      TextView notHaveOtpText = ViewBindings.findChildViewById(rootView, id);
      if (notHaveOtpText == null) {
        break missingId;
      }

      id = R.id.smsInfoTextView;
      TextView smsInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsInfoTextView == null) {
        break missingId;
      }

      id = R.id.smsInputTextView;
      IpakSmsInput smsInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsInputTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all five lookups succeed; a root of
      // another type throws ClassCastException.
      return new FragmentCashByQrConfirmBinding((ConstraintLayout) rootView, confirmButton, loader,
          notHaveOtpText, smsInfoTextView, smsInputTextView);
    }
    // Reached only by a break out of the block, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
