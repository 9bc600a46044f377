/*
 * Binds the activity_offline layout, whose ConstraintLayout root holds a LinearLayoutCompat and
 * two AppCompatTextViews, to typed fields. inflate defers to bind, which checks the three children
 * in order and throws naming the first one absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ActivityOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat nfcpayment;

  @NonNull
  public final AppCompatTextView refreshButton;

  @NonNull
  public final AppCompatTextView title;

  private ActivityOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat nfcpayment, @NonNull AppCompatTextView refreshButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.nfcpayment = nfcpayment;
    this.refreshButton = refreshButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root; attaching happens through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run nfcpayment, then refreshButton, then title. If both nfcpayment and title are
    // absent, only nfcpayment is reported, because the first break ends the block.
    missingId: {
      id = R.id.nfcpayment;
      LinearLayoutCompat nfcpayment = ViewBindings.findChildViewById(rootView, id);
      if (nfcpayment == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      AppCompatTextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // view is not a ConstraintLayout.
      return new ActivityOfflineBinding((ConstraintLayout) rootView, nfcpayment, refreshButton,
          title);
    }
    // getResourceName turns the failing id into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
