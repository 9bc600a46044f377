/*
 * Binds the fragment_visa_direct_transfer_details layout, which has a ConstraintLayout root, to
 * typed fields. inflate creates the view tree and calls bind. bind resolves three required
 * children (a confirm button, a date text and a RecyclerView) and stores them with the root in
 * public final fields that are never null once a binding exists.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentVisaDirectTransferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 confirmButton;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final RecyclerView transferInfoRecyclerView;

  private FragmentVisaDirectTransferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 confirmButton, @NonNull MaterialTextView dateText,
      @NonNull RecyclerView transferInfoRecyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dateText = dateText;
    this.transferInfoRecyclerView = transferInfoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisaDirectTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisaDirectTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. Attaching happens through addView, so the
    // returned root is always the layout's own root rather than the parent. Here attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visa_direct_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisaDirectTransferDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both dateText
      // and transferInfoRecyclerView are missing, only dateText is named.
      id = R.id.confirmButton;
      IpakButton2 confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.transferInfoRecyclerView;
      RecyclerView transferInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferInfoRecyclerView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the inflated root is not a ConstraintLayout.
      return new FragmentVisaDirectTransferDetailsBinding((ConstraintLayout) rootView,
          confirmButton, dateText, transferInfoRecyclerView);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
