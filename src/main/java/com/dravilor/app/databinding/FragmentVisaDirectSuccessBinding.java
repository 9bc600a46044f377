/*
 * Binds the fragment_visa_direct_success layout to typed fields. The inflate methods build the
 * view tree from the layout and pass it to bind. bind looks up four required child views by id,
 * and the private constructor stores them next to the ConstraintLayout root. A binding exists only
 * once every lookup has succeeded, so its public fields are never null and can be used straight
 * away.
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

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentVisaDirectSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final IpakButton2 exitButton;

  @NonNull
  public final MaterialTextView transferTitleTextView;

  @NonNull
  public final MaterialTextView userName;

  /**
   * This constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentVisaDirectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull IpakButton2 exitButton,
      @NonNull MaterialTextView transferTitleTextView, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.exitButton = exitButton;
    this.transferTitleTextView = transferTitleTextView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisaDirectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisaDirectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and attaching is done by addView below, so bind always receives the layout's own root.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_visa_direct_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisaDirectSuccessBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.exitButton;
      IpakButton2 exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.transferTitleTextView;
      MaterialTextView transferTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferTitleTextView == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentVisaDirectSuccessBinding((ConstraintLayout) rootView, descriptionTextView,
          exitButton, transferTitleTextView, userName);
    }
    // id still holds the id whose lookup failed. For example, if exitButton is absent, the message
    // ends in exitButton's resource name, and descriptionTextView, found before it, is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
