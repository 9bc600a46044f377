/*
 * Binds a listitem_visa_alias_card row: a LinearLayoutCompat root holding one VisaAliasCard view
 * from the com.dravilor.mobile.view package. inflate builds the views and bind requires that card
 * child before creating the binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.VisaAliasCard;

public final class ListitemVisaAliasCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's own VisaAliasCard, so the view found under cardItem must be that class.
   */
  @NonNull
  public final VisaAliasCard cardItem;

  private ListitemVisaAliasCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull VisaAliasCard cardItem) {
    this.rootView = rootView;
    this.cardItem = cardItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVisaAliasCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container LayoutParams until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVisaAliasCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the flag is honored below with an explicit addView.
    View root = inflater.inflate(R.layout.listitem_visa_alias_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVisaAliasCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by resource name.
    int id;
    // Only cardItem is looked up, so any failure reports that id.
    missingId: {
      id = R.id.cardItem;
      VisaAliasCard cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ListitemVisaAliasCardBinding((LinearLayoutCompat) rootView, cardItem);
    }
    // The message ends in ":id/cardItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
