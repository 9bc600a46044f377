/*
 * Binds the four child views of R.layout.korona_pay_confirm_fragment to final fields under a
 * ConstraintLayout root: a next button, two text views and an SMS input. inflate creates the
 * layout and passes its root to bind. bind looks the views up in order and throws at the first one
 * it cannot find, so a returned binding always has every field set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.sms.IpakSmsInput;

public final class KoronaPayConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final MaterialTextView smsInfoTextView;

  @NonNull
  public final IpakSmsInput smsInputTextView;

  @NonNull
  public final MaterialTextView termsAndConditionsTextView;

  private KoronaPayConfirmFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 nextButton, @NonNull MaterialTextView smsInfoTextView,
      @NonNull IpakSmsInput smsInputTextView,
      @NonNull MaterialTextView termsAndConditionsTextView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.smsInfoTextView = smsInfoTextView;
    this.smsInputTextView = smsInputTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static KoronaPayConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static KoronaPayConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same in both cases. When a
    // parent is given, it only lends its layout params.
    View root = inflater.inflate(R.layout.korona_pay_confirm_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KoronaPayConfirmFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early break it holds the id whose view was missing.
    int id;
    // A null lookup breaks out of this block to the throw below, skipping the constructor call.
    missingId: {
      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.smsInfoTextView;
      MaterialTextView smsInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsInfoTextView == null) {
        break missingId;
      }

      id = R.id.smsInputTextView;
      IpakSmsInput smsInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsInputTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      MaterialTextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, even though every view was found.
      return new KoronaPayConfirmFragmentBinding((ConstraintLayout) rootView, nextButton,
          smsInfoTextView, smsInputTextView, termsAndConditionsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
