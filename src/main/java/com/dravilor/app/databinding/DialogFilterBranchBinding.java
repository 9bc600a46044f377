/*
 * Collects the views of the dialog_filter_branch layout: a MaterialCardView root, two
 * AppCompatButton children and five AppCompatTextView children. inflate builds the tree and
 * delegates to bind. bind checks the seven ids in declaration order and stops at the first one not
 * found among the root's descendants. The resulting object exposes each view as a final field for
 * the caller to wire up.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class DialogFilterBranchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final AppCompatTextView typeCashIn;

  @NonNull
  public final AppCompatTextView typeCashOut;

  @NonNull
  public final AppCompatTextView typeExchange;

  @NonNull
  public final AppCompatTextView typeUzcard;

  @NonNull
  public final AppCompatTextView typeVisa;

  /**
   * Argument order matches field order, and the five text views share one type, so swapping two of
   * them would still compile but bind the wrong views.
   */
  private DialogFilterBranchBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOK,
      @NonNull AppCompatTextView typeCashIn, @NonNull AppCompatTextView typeCashOut,
      @NonNull AppCompatTextView typeExchange, @NonNull AppCompatTextView typeUzcard,
      @NonNull AppCompatTextView typeVisa) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.typeCashIn = typeCashIn;
    this.typeCashOut = typeCashOut;
    this.typeExchange = typeExchange;
    this.typeUzcard = typeUzcard;
    this.typeVisa = typeVisa;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, while false defers
    // attachment to the explicit addView step.
    View root = inflater.inflate(R.layout.dialog_filter_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBranchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // The generic lookup casts to the declared variable type, so a view with this id of another
      // class fails with ClassCastException here instead of returning null.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.typeCashIn;
      AppCompatTextView typeCashIn = ViewBindings.findChildViewById(rootView, id);
      if (typeCashIn == null) {
        break missingId;
      }

      id = R.id.typeCashOut;
      AppCompatTextView typeCashOut = ViewBindings.findChildViewById(rootView, id);
      if (typeCashOut == null) {
        break missingId;
      }

      // Because checks run in this order, a layout lacking both typeExchange and typeVisa reports
      // typeExchange.
      id = R.id.typeExchange;
      AppCompatTextView typeExchange = ViewBindings.findChildViewById(rootView, id);
      if (typeExchange == null) {
        break missingId;
      }

      id = R.id.typeUzcard;
      AppCompatTextView typeUzcard = ViewBindings.findChildViewById(rootView, id);
      if (typeUzcard == null) {
        break missingId;
      }

      id = R.id.typeVisa;
      AppCompatTextView typeVisa = ViewBindings.findChildViewById(rootView, id);
      if (typeVisa == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // MaterialCardView.
      return new DialogFilterBranchBinding((MaterialCardView) rootView, btnCancel, btnOK,
          typeCashIn, typeCashOut, typeExchange, typeUzcard, typeVisa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
