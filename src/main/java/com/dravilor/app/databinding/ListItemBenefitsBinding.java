/*
 * Binds list_item_benefits, whose LinearLayoutCompat root holds two image views and a text view,
 * into public fields. inflate creates the view, optionally attaches it to a parent, and hands it
 * to bind. bind resolves the three children by ID and throws on the first one it cannot find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListItemBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * guest and ident are both required AppCompatImageView children, and bind checks guest before
   * ident.
   */
  @NonNull
  public final AppCompatImageView guest;

  @NonNull
  public final AppCompatImageView ident;

  @NonNull
  public final AppCompatTextView name;

  private ListItemBenefitsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView guest, @NonNull AppCompatImageView ident,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.guest = guest;
    this.ident = ident;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.list_item_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBenefitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The children are checked in the order guest, ident, name. For example, if only name is
    // missing, the first two lookups succeed, id becomes R.id.name, and the message reports name.
    missingId: {
      id = R.id.guest;
      AppCompatImageView guest = ViewBindings.findChildViewById(rootView, id);
      if (guest == null) {
        break missingId;
      }

      id = R.id.ident;
      AppCompatImageView ident = ViewBindings.findChildViewById(rootView, id);
      if (ident == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root type throws ClassCastException
      // here.
      return new ListItemBenefitsBinding((LinearLayoutCompat) rootView, guest, ident, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
