/*
 * Binds cbqr_key_value_item, a ConstraintLayout with a key TextView and a value TextView. inflate
 * builds the layout and passes it to bind, which finds keyTextView and then valueTextView, and
 * only when both exist builds the binding through the private constructor. Any failure is reported
 * with the resource name of the first view not found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CbqrKeyValueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private so that no binding can be made with unchecked views; bind is the only caller.
   */
  private CbqrKeyValueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView keyTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.keyTextView = keyTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbqrKeyValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent and unattached; the caller must add getRoot() itself, and
    // no parent-based layout parameters are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbqrKeyValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cbqr_key_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbqrKeyValueItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyTextView;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      // Reached only when keyTextView was found, so a null here reports valueTextView.
      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new CbqrKeyValueItemBinding((ConstraintLayout) rootView, keyTextView, valueTextView);
    }
    // Only the break paths reach this line, so id always holds a value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
