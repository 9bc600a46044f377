/*
 * Binds one listitem_detail row: a ConstraintLayout root holding a key text, a value text, the
 * LinearLayout that contains them, and a bottom line view. inflate loads the layout and calls
 * bind, which finds the four children in a fixed order. It returns a binding only when all four
 * exist, and otherwise throws with the first missing view's name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout keyValueContainer;

  @NonNull
  public final TextView paymentDetailKey;

  @NonNull
  public final TextView paymentDetailValue;

  private ListitemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout keyValueContainer, @NonNull TextView paymentDetailKey,
      @NonNull TextView paymentDetailValue) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.keyValueContainer = keyValueContainer;
    this.paymentDetailKey = paymentDetailKey;
    this.paymentDetailValue = paymentDetailValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // bottomLine is checked first, so if it and any later view are both missing, bottomLine is
      // the one reported.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.keyValueContainer;
      LinearLayout keyValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyValueContainer == null) {
        break missingId;
      }

      id = R.id.paymentDetailKey;
      TextView paymentDetailKey = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailKey == null) {
        break missingId;
      }

      id = R.id.paymentDetailValue;
      TextView paymentDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new ListitemDetailBinding((ConstraintLayout) rootView, bottomLine, keyValueContainer,
          paymentDetailKey, paymentDetailValue);
    }
    // The resource name of the id held at the break gives a readable label for the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
