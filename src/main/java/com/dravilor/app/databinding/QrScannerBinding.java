/*
 * Binds the qr_scanner layout, which exposes no child views, by inflating it straight into a
 * required parent; that parent then becomes the binding's root.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class QrScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private QrScannerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws a NullPointerException named parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind receives parent, so getRoot
    // returns the container rather than a view from qr_scanner.
    inflater.inflate(R.layout.qr_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static QrScannerBinding bind(@NonNull View rootView) {
    // Any non-null view is accepted because no children are looked up or cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QrScannerBinding(rootView);
  }
}
