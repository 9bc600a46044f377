/*
 * Wraps the activity_n_f_c_success layout so callers get its root ConstraintLayout and its
 * doneButton as typed, non-null fields. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up doneButton and throws if it is absent, so a returned binding holds both
 * views. bind can also wrap a tree that was inflated elsewhere.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ActivityNFCSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  private ActivityNFCSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNFCSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNFCSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because with true LayoutInflater returns
    // the parent instead of the layout root. The root is added by hand below, and that step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_n_f_c_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNFCSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      Button doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
      if (doneButton == null) {
        id = R.id.doneButton;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, which matches the return type
      // of getRoot.
      return new ActivityNFCSuccessBinding((ConstraintLayout) rootView, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
