/*
 * Inflates the cf_keyvalue_item layout and holds typed references to its three MaterialTextView
 * children, so callers reach them without repeated lookups. Either inflate overload creates the
 * view tree and passes its root to bind. bind looks up each child by ID in a fixed order and
 * either builds the holder or throws naming the first missing view. getRoot returns the
 * LinearLayout that bind assumes is at the top of the tree.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class CfKeyvalueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView keyTextView;

  @NonNull
  public final MaterialTextView valueTextView1;

  @NonNull
  public final MaterialTextView valueTextViewBottom;

  private CfKeyvalueItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView keyTextView, @NonNull MaterialTextView valueTextView1,
      @NonNull MaterialTextView valueTextViewBottom) {
    this.rootView = rootView;
    this.keyTextView = keyTextView;
    this.valueTextView1 = valueTextView1;
    this.valueTextViewBottom = valueTextViewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfKeyvalueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; passing
    // false and adding the view afterwards keeps attaching and binding as separate steps. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.cf_keyvalue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfKeyvalueItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing child; for example, if valueTextView1 is absent the message names it and
    // valueTextViewBottom is never searched.
    missingId: {
      id = R.id.keyTextView;
      MaterialTextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView1;
      MaterialTextView valueTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView1 == null) {
        break missingId;
      }

      id = R.id.valueTextViewBottom;
      MaterialTextView valueTextViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (valueTextViewBottom == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new CfKeyvalueItemBinding((LinearLayout) rootView, keyTextView, valueTextView1,
          valueTextViewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
