/*
 * Inflates item_empty_banking_service and binds its LinearLayout root with a FrameLayout addCv, an
 * ImageView addIv and a TextView textView4. inflate feeds the root to bind, which resolves those
 * ids in that order and builds the binding only when all three exist. It has the same fields and
 * lookup order as ItemEmptyCardsBinding but inflates a different layout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ItemEmptyBankingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addCv;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView textView4;

  /**
   * Private; it stores the references as given with no further checks, since bind has already
   * confirmed each one is non-null.
   */
  private ItemEmptyBankingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addCv, @NonNull ImageView addIv, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.addCv = addCv;
    this.addIv = addIv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBankingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBankingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, happens through addView on
    // the next lines.
    View root = inflater.inflate(R.layout.item_empty_banking_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBankingServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_cv;
      FrameLayout addCv = ViewBindings.findChildViewById(rootView, id);
      if (addCv == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ItemEmptyBankingServiceBinding((LinearLayout) rootView, addCv, addIv, textView4);
    }
    // Reached after a break from any of the three checks; the message appends the full resource
    // name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
