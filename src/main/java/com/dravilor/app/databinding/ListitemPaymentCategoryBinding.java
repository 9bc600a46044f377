/*
 * Binds the listitem_payment_category layout, exposing the root LinearLayout both through
 * getRoot() and as paymentCategoryContainer, plus an icon ImageView and a name TextView. inflate
 * builds the view tree and passes its root to bind. bind takes the container straight from the
 * root, then looks up the two children by id. A binding is returned only when both are found;
 * otherwise bind throws with the missing resource name.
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
 * paymentCategoryContainer and rootView refer to the same object, so changes made through either
 * one affect the same view.
 */
public final class ListitemPaymentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentCategoryContainer;

  @NonNull
  public final ImageView paymentCategoryIcon;

  @NonNull
  public final TextView paymentCategoryName;

  private ListitemPaymentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentCategoryContainer, @NonNull ImageView paymentCategoryIcon,
      @NonNull TextView paymentCategoryName) {
    this.rootView = rootView;
    this.paymentCategoryContainer = paymentCategoryContainer;
    this.paymentCategoryIcon = paymentCategoryIcon;
    this.paymentCategoryName = paymentCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPaymentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is called only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.listitem_payment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPaymentCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child, so it needs no id check and can
      // never be the view reported as missing.
      LinearLayout paymentCategoryContainer = (LinearLayout) rootView;

      // From here on, id is set before each lookup so that a break always leaves it holding the
      // failing id.
      id = R.id.paymentCategoryIcon;
      ImageView paymentCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoryIcon == null) {
        break missingId;
      }

      id = R.id.paymentCategoryName;
      TextView paymentCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoryName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for rootView; both casts throw
      // ClassCastException if the layout root has another type.
      return new ListitemPaymentCategoryBinding((LinearLayout) rootView, paymentCategoryContainer,
          paymentCategoryIcon, paymentCategoryName);
    }
    // For example, when paymentCategoryName is absent, the icon lookup has passed and the message
    // names R.id.paymentCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
