/*
 * Binds the listitem_payment_category_tsp layout: a LinearLayout root with actionDivider,
 * actionIcon and actionTitle children. The inflate overloads create the view tree and call bind,
 * which resolves the three children by id in order. bind returns a binding only when all three are
 * present and throws with the first missing id's resource name otherwise.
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

public final class ListitemPaymentCategoryTspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionDivider is typed only as View, so any view class carrying that id in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final View actionDivider;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  private ListitemPaymentCategoryTspBinding(@NonNull LinearLayout rootView,
      @NonNull View actionDivider, @NonNull ImageView actionIcon, @NonNull TextView actionTitle) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPaymentCategoryTspBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout params and no attaching; the caller adds getRoot()
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPaymentCategoryTspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is left to the addView call
    // below, which a null parent cannot satisfy.
    View root = inflater.inflate(R.layout.listitem_payment_category_tsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPaymentCategoryTspBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // actionDivider is checked first, so when several children are missing, the error names the
      // divider.
      id = R.id.actionDivider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      // Assigning to an ImageView casts the found view, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListitemPaymentCategoryTspBinding((LinearLayout) rootView, actionDivider,
          actionIcon, actionTitle);
    }
    // id is the id whose lookup returned null, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
