/*
 * Gives typed access to the views of the fragment_accounts layout. inflate inflates it and calls
 * bind, which looks up the six children by ID in a fixed order and throws with the resource name
 * of the first one missing. Only when all are present does it build an instance through the
 * private constructor, with the root cast to LinearLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.details.IpakDetails;
import com.dravilor.mobile.view.picker.IpakItemPicker;
import com.dravilor.mobile.view.statement.IpakStatement;

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakDetails accountDetails;

  @NonNull
  public final IpakItemPicker accountPicker;

  @NonNull
  public final IpakStatement accountStatement;

  @NonNull
  public final IpakButton2 historyButton;

  @NonNull
  public final MaterialCardView infoOption;

  @NonNull
  public final MaterialCardView transferOption;

  /**
   * Private so every instance comes from bind with all six views already found.
   */
  private FragmentAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull IpakDetails accountDetails, @NonNull IpakItemPicker accountPicker,
      @NonNull IpakStatement accountStatement, @NonNull IpakButton2 historyButton,
      @NonNull MaterialCardView infoOption, @NonNull MaterialCardView transferOption) {
    this.rootView = rootView;
    this.accountDetails = accountDetails;
    this.accountPicker = accountPicker;
    this.accountStatement = accountStatement;
    this.historyButton = historyButton;
    this.infoOption = infoOption;
    this.transferOption = transferOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent, which an
    // attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    // parent must be non-null when this is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it is the ID of the missing view.
    int id;
    // Any null lookup breaks out to the throw, so the constructor is never reached with a missing
    // view.
    missingId: {
      id = R.id.accountDetails;
      // Lookups stop at the first miss: with accountDetails and historyButton both absent, only
      // accountDetails is reported.
      IpakDetails accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      id = R.id.accountPicker;
      IpakItemPicker accountPicker = ViewBindings.findChildViewById(rootView, id);
      if (accountPicker == null) {
        break missingId;
      }

      id = R.id.accountStatement;
      IpakStatement accountStatement = ViewBindings.findChildViewById(rootView, id);
      if (accountStatement == null) {
        break missingId;
      }

      id = R.id.historyButton;
      IpakButton2 historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.infoOption;
      MaterialCardView infoOption = ViewBindings.findChildViewById(rootView, id);
      if (infoOption == null) {
        break missingId;
      }

      id = R.id.transferOption;
      MaterialCardView transferOption = ViewBindings.findChildViewById(rootView, id);
      if (transferOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // lookups succeed.
      return new FragmentAccountsBinding((LinearLayout) rootView, accountDetails, accountPicker,
          accountStatement, historyButton, infoOption, transferOption);
    }
    // Resolves the failed ID to its package:id/entry name, e.g. one ending in id/transferOption,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
