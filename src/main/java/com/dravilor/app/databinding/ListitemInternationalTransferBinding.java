/*
 * Provides typed fields for the seven child views of the listitem_international_transfer layout,
 * under a FrameLayout root: a MaterialCardView, two AppCompatImageViews, three MaterialTextViews
 * and a ConstraintLayout named newLabel. inflate creates the tree and passes the root to bind.
 * bind resolves ids in declaration order and constructs the binding only after all of them
 * succeed. A missing child stops binding with a NullPointerException that names the missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ListitemInternationalTransferBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout. Because bind casts the root to that type, any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView logoImg;

  @NonNull
  public final MaterialTextView moneyTransferText;

  /**
   * Typed ConstraintLayout, so a view with this id of any other class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout newLabel;

  @NonNull
  public final MaterialTextView newText;

  @NonNull
  public final MaterialTextView transferName;

  /**
   * Private. All arguments come from bind after their null checks, so the public fields are never
   * null.
   */
  private ListitemInternationalTransferBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull MaterialCardView cardview,
      @NonNull AppCompatImageView logoImg, @NonNull MaterialTextView moneyTransferText,
      @NonNull ConstraintLayout newLabel, @NonNull MaterialTextView newText,
      @NonNull MaterialTextView transferName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardview = cardview;
    this.logoImg = logoImg;
    this.moneyTransferText = moneyTransferText;
    this.newLabel = newLabel;
    this.newText = newText;
    this.transferName = transferName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInternationalTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInternationalTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflate use parent for the root's layout params
    // while still returning the root. addView then attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_international_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInternationalTransferBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cardview;
      // When this lookup returns null, every later lookup is skipped and id keeps this value.
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.logoImg;
      AppCompatImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.moneyTransferText;
      MaterialTextView moneyTransferText = ViewBindings.findChildViewById(rootView, id);
      if (moneyTransferText == null) {
        break missingId;
      }

      id = R.id.newLabel;
      ConstraintLayout newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.newText;
      MaterialTextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.transferName;
      MaterialTextView transferName = ViewBindings.findChildViewById(rootView, id);
      if (transferName == null) {
        break missingId;
      }

      return new ListitemInternationalTransferBinding((FrameLayout) rootView, arrow, cardview,
          logoImg, moneyTransferText, newLabel, newText, transferName);
    }
    // getResourceName converts the stored id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
