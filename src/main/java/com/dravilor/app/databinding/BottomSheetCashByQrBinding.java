/*
 * Binds the cash-by-QR bottom sheet, which has a list and a cancel and a confirm button, both of
 * the IpakButton2 class. inflate builds the tree and passes it to bind, which looks up the three
 * children in order, throws naming the first that is missing, and otherwise returns a holder whose
 * root is the LinearLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class BottomSheetCashByQrBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public views are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakButton2 cancelButton;

  @NonNull
  public final IpakButton2 confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetCashByQrBinding(@NonNull LinearLayout rootView,
      @NonNull IpakButton2 cancelButton, @NonNull IpakButton2 confirmButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCashByQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the sheet content stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCashByQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it and parent
    // must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_cash_by_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCashByQrBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after this labeled block knows which of the
    // three views was absent.
    missingId: {
      id = R.id.cancelButton;
      IpakButton2 cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      IpakButton2 confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another class fails with
      // ClassCastException.
      return new BottomSheetCashByQrBinding((LinearLayout) rootView, cancelButton, confirmButton,
          recyclerView);
    }
    // Resolves the missing ID to its resource name, for example the package followed by
    // :id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
