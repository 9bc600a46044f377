/*
 * Gives typed access to the dialog_success_soft_identification layout, whose LinearLayout root
 * carries one required MaterialButton, successBtn. Both inflate overloads end in bind. bind can
 * also be called directly on a view tree that was inflated elsewhere.
 */
package com.dravilor.i_soft_identification.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravilor.i_soft_identification.impl.R;

public final class DialogSuccessSoftIdentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton successBtn;

  private DialogSuccessSoftIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton successBtn) {
    this.rootView = rootView;
    this.successBtn = successBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessSoftIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessSoftIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given. attachToParent then adds it
    // explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_success_soft_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessSoftIdentificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.success_btn;
      // Only descendants of rootView are searched. If success_btn is missing, the code breaks out
      // and throws a NullPointerException that names that resource.
      MaterialButton successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSuccessSoftIdentificationBinding((LinearLayout) rootView, successBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
