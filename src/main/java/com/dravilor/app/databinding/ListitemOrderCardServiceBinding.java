/*
 * Binds the listitem_order_card_service layout, a LinearLayout root holding the serviceIcon
 * ImageView and the serviceText TextView. The two inflate overloads create the view tree and
 * delegate to bind. bind resolves both children by id and returns the binding only if both exist;
 * otherwise it throws with the missing id's resource name. Callers set the icon and text through
 * the public fields.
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

public final class ListitemOrderCardServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceText;

  private ListitemOrderCardServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serviceIcon, @NonNull TextView serviceText) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.serviceText = serviceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemOrderCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps whatever layout params the inflater produces without a
    // container, and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemOrderCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up the parent's layout params
    // while attaching stays under this method's control; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.listitem_order_card_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemOrderCardServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // serviceIcon is checked before serviceText, so that order decides which id an error names
      // when both are missing.
      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root type throws ClassCastException.
      return new ListitemOrderCardServiceBinding((LinearLayout) rootView, serviceIcon, serviceText);
    }
    // id holds the id whose lookup returned null, because each assignment happens just before its
    // own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
