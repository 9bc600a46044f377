/*
 * Holds typed references to the seven required child views of one listitem_confirmation layout, so
 * callers can reach them without looking them up again. Both inflate overloads load the layout and
 * pass its root to bind. Callers that already have the view tree, such as a reused row, can call
 * bind directly. bind resolves each child in a fixed order and builds the binding only when every
 * one is present; otherwise it throws, naming the first view that is absent. All fields are final
 * and set once in the constructor, so a binding keeps pointing at the views it was built with.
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

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ListitemConfirmationBinding implements ViewBinding {
  /**
   * getRoot returns this root, typed as the layout's root container, so the caller can add it to a
   * parent or display it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final AppCompatTextView keyTextView;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout totalContainer;

  @NonNull
  public final MaterialTextView totalTextView;

  @NonNull
  public final AppCompatTextView totalValue;

  @NonNull
  public final AppCompatTextView valueTextView;

  private ListitemConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout detailContainer, @NonNull AppCompatTextView keyTextView,
      @NonNull View line, @NonNull ConstraintLayout totalContainer,
      @NonNull MaterialTextView totalTextView, @NonNull AppCompatTextView totalValue,
      @NonNull AppCompatTextView valueTextView) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.keyTextView = keyTextView;
    this.line = line;
    this.totalContainer = totalContainer;
    this.totalTextView = totalTextView;
    this.totalValue = totalValue;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing supplies layout params, so any layout_ attributes on the XML root
    // are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params that match it. The attach
    // flag stays false here so the view is added at most once, by the addView below. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemConfirmationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run in this order, so only the first absent view is reported. For example, if
      // only totalValue is missing, the five views found before it are dropped and id still holds
      // R.id.totalValue at the break.
      id = R.id.detailContainer;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.keyTextView;
      AppCompatTextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.totalContainer;
      ConstraintLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      MaterialTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.totalValue;
      AppCompatTextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other view passed to
      // bind fails here with ClassCastException.
      return new ListitemConfirmationBinding((LinearLayoutCompat) rootView, detailContainer,
          keyTextView, line, totalContainer, totalTextView, totalValue, valueTextView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // ends with, say, id/totalValue instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
