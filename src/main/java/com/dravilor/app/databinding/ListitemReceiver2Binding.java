/*
 * Holds one inflated listitem_receiver_2 row: its ConstraintLayout root plus five child views, so
 * callers can reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. bind resolves each child by id and
 * throws if any is absent, so every returned instance has all fields set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ListitemReceiver2Binding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardHolder;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final MaterialTextView cardNumber;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView deleteButton;

  private ListitemReceiver2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardHolder, @NonNull AppCompatImageView cardImage,
      @NonNull MaterialTextView cardNumber, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView deleteButton) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.container = container;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemReceiver2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemReceiver2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so parent only supplies LayoutParams; the real add
    // happens below, and bind receives the row's own root either way.
    View root = inflater.inflate(R.layout.listitem_receiver_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemReceiver2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by resource name.
    int id;
    // Lookups run in a fixed order and the first missing view wins: if cardHolder and deleteButton
    // were both absent, the message names cardHolder.
    missingId: {
      id = R.id.cardHolder;
      MaterialTextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardImage;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      MaterialTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ListitemReceiver2Binding((ConstraintLayout) rootView, cardHolder, cardImage,
          cardNumber, container, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so a missing number view produces a
    // message ending in ":id/cardNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
