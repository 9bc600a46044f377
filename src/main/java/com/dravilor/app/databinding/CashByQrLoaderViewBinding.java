/*
 * Binds the cash-by-QR loading view: a ConstraintLayout root with a loading text, a description
 * text and a SpinKitView spinner. The inflate overloads inflate cash_by_qr_loader_view and pass
 * the result to bind, which looks up the three children by ID and builds the binding only if none
 * is missing.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.dravilor.app.R;

public final class CashByQrLoaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingDescriptionTextView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final SpinKitView spinKit;

  private CashByQrLoaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingDescriptionTextView, @NonNull TextView loadingText,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.loadingDescriptionTextView = loadingDescriptionTextView;
    this.loadingText = loadingText;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashByQrLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashByQrLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the loader's own root, which bind then expects to
    // be a ConstraintLayout.
    View root = inflater.inflate(R.layout.cash_by_qr_loader_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashByQrLoaderViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookup order is description, loading text, spinner; if several are absent the error reports
    // only the first of these.
    missingId: {
      id = R.id.loadingDescriptionTextView;
      TextView loadingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // This layout uses the ID spinKit, unlike card_list_item_layout, whose spinner is found
      // through spin_kit.
      id = R.id.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new CashByQrLoaderViewBinding((ConstraintLayout) rootView, loadingDescriptionTextView,
          loadingText, spinKit);
    }
    // Turns the stored numeric ID into a readable name for the message; for example, a missing
    // spinner gives a name ending in id/spinKit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
