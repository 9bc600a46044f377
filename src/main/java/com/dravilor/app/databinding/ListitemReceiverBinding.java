/*
 * Binds the listitem_receiver layout: a LinearLayout root with the imgDelete and logo ImageViews
 * and the receiverCardNumber and receiverHolder TextViews. inflate builds the view tree and calls
 * bind, which looks up the four children by id in declaration order. bind returns a binding only
 * when every lookup succeeds. Otherwise it stops at the first missing child and throws with its
 * resource name, so callers never get a binding with a null field.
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

/**
 * The four view references and the root are final, so one binding keeps pointing at one inflated
 * row for its whole life.
 */
public final class ListitemReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView receiverCardNumber;

  @NonNull
  public final TextView receiverHolder;

  private ListitemReceiverBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView logo, @NonNull TextView receiverCardNumber,
      @NonNull TextView receiverHolder) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.logo = logo;
    this.receiverCardNumber = receiverCardNumber;
    this.receiverHolder = receiverHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below and only on request, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemReceiverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Checks run in this order: imgDelete, logo, receiverCardNumber, receiverHolder, and the
      // first null stops the sequence.
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.receiverCardNumber;
      // Each typed assignment casts the found view, so a view of the wrong class under an id
      // throws ClassCastException instead of reporting a missing view.
      TextView receiverCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (receiverCardNumber == null) {
        break missingId;
      }

      id = R.id.receiverHolder;
      TextView receiverHolder = ViewBindings.findChildViewById(rootView, id);
      if (receiverHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListitemReceiverBinding((LinearLayout) rootView, imgDelete, logo,
          receiverCardNumber, receiverHolder);
    }
    // If only receiverHolder is absent, the first three lookups pass, id ends as
    // R.id.receiverHolder, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
