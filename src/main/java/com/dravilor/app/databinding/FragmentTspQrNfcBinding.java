/*
 * Binds the fragment_tsp_qr_nfc layout: a LinearLayout root with an ImageView qrImage, a
 * LinearLayout spinnerLayout, a TextView spinnerTv, and an IpakToolbar. inflate produces the view
 * tree and delegates to bind. bind resolves the four ids in the order qrImage, spinnerLayout,
 * spinnerTv, toolbar and throws on the first one missing, so a returned binding has every field
 * non-null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class FragmentTspQrNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrImage;

  /**
   * Has the same type as the root but is a separate child view. The root itself is reached only
   * through getRoot().
   */
  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final TextView spinnerTv;

  @NonNull
  public final IpakToolbar toolbar;

  private FragmentTspQrNfcBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrImage,
      @NonNull LinearLayout spinnerLayout, @NonNull TextView spinnerTv,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.qrImage = qrImage;
    this.spinnerLayout = spinnerLayout;
    this.spinnerTv = spinnerTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTspQrNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTspQrNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A true attachToParent relies on the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tsp_qr_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTspQrNfcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If only the toolbar is absent, the first three lookups succeed, id becomes R.id.toolbar, and
    // the message names that id.
    missingId: {
      ImageView qrImage = ViewBindings.findChildViewById(rootView, R.id.qrImage);
      if (qrImage == null) {
        id = R.id.qrImage;
        break missingId;
      }

      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, R.id.spinnerLayout);
      if (spinnerLayout == null) {
        id = R.id.spinnerLayout;
        break missingId;
      }

      TextView spinnerTv = ViewBindings.findChildViewById(rootView, R.id.spinnerTv);
      if (spinnerTv == null) {
        id = R.id.spinnerTv;
        break missingId;
      }

      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast runs after all four lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentTspQrNfcBinding((LinearLayout) rootView, qrImage, spinnerLayout,
          spinnerTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
