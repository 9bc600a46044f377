/*
 * Binds the fragment_myid_terms_and_conditions layout to five typed fields: cancel and continue
 * buttons, two checkboxes and a TouchyWebView. The inflate overloads hand the inflated root to
 * bind. bind looks up each id in order and throws a NullPointerException naming the first missing
 * view. Otherwise it constructs the binding with all five fields set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.screen.auth.web.TouchyWebView;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentMyidTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 cancelButton;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final IpakButton2 continueButton;

  @NonNull
  public final TouchyWebView webviewTerms;

  /**
   * Private, so bind, with its checks, is the only way to create an instance.
   */
  private FragmentMyidTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 cancelButton, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull IpakButton2 continueButton, @NonNull TouchyWebView webviewTerms) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.continueButton = continueButton;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyidTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyidTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params. The root is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myid_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyidTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the checks decides what is reported. If checkbox2 and webviewTerms are both
    // absent, the error names checkbox2 and webviewTerms is never looked up.
    missingId: {
      id = R.id.cancelButton;
      IpakButton2 cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.continueButton;
      IpakButton2 continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.webviewTerms;
      TouchyWebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // The cast runs after all five views are found. A root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentMyidTermsAndConditionsBinding((ConstraintLayout) rootView, cancelButton,
          checkbox1, checkbox2, continueButton, webviewTerms);
    }
    // Only a break leads here, and id still holds the failed lookup. It is turned into a full name
    // such as package:id/checkbox1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
