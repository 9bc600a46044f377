/*
 * Binds nfc_card_options_dialog_item, giving typed access to a close image, an IpakSwitch and a
 * RecyclerView under a LinearLayoutCompat root. Either inflate method builds the view tree and
 * hands it to bind, which checks the three children in a fixed order and throws on the first one
 * missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakSwitch;

public final class NfcCardOptionsDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The view with id pinCodeSwitch must be an IpakSwitch or a subclass, since the generic lookup
   * result is cast to this type on assignment in bind.
   */
  @NonNull
  public final IpakSwitch pinCodeSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  private NfcCardOptionsDialogItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeButton, @NonNull IpakSwitch pinCodeSwitch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pinCodeSwitch = pinCodeSwitch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcCardOptionsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NfcCardOptionsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; addView attaches when
    // asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nfc_card_options_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcCardOptionsDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run closeButton, pinCodeSwitch, recyclerView; if the first two exist and recyclerView
    // does not, id is R.id.recyclerView when the block exits.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pinCodeSwitch;
      IpakSwitch pinCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new NfcCardOptionsDialogItemBinding((LinearLayoutCompat) rootView, closeButton,
          pinCodeSwitch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
