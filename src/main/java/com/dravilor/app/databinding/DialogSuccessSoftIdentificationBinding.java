/*
 * Binds the dialog_success_soft_identification layout to a typed holder. Either inflate overload
 * builds the view tree and hands its root to bind, which finds the success_btn child and casts the
 * root to LinearLayout. The holder keeps both, so callers reach the IpakButton2 without doing
 * their own lookup.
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

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class DialogSuccessSoftIdentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakButton2 successBtn;

  private DialogSuccessSoftIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull IpakButton2 successBtn) {
    this.rootView = rootView;
    this.successBtn = successBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessSoftIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessSoftIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the new root only takes layout params from
    // the parent. Attaching is done on the next line, so attachToParent true with a null parent
    // throws at parent.addView.
    View root = inflater.inflate(R.layout.dialog_success_soft_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessSoftIdentificationBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each search, so after the break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.success_btn;
      IpakButton2 successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      return new DialogSuccessSoftIdentificationBinding((LinearLayout) rootView, successBtn);
    }
    // Reports the full resource name of the missing view, such as
    // "com.dravilor.app:id/success_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
