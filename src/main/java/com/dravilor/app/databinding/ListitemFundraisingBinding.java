/*
 * Gives typed access to the five child views of the listitem_fundraising layout: four TextViews
 * and an IpakHorizontalProgress. Both inflate overloads build the view tree and pass its root to
 * bind, which finds every child by id in a fixed order and constructs the binding only when all
 * are present. A lookup that returns null ends the search and becomes a NullPointerException
 * carrying that view's resource name, so a layout and binding that drift apart fail when the
 * binding is created rather than at first use.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakHorizontalProgress;

public final class ListitemFundraisingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView date;

  @NonNull
  public final IpakHorizontalProgress progressFundraising;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ListitemFundraisingBinding(@NonNull LinearLayout rootView, @NonNull TextView amountView,
      @NonNull TextView code, @NonNull TextView date,
      @NonNull IpakHorizontalProgress progressFundraising, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.code = code;
    this.date = date;
    this.progressFundraising = progressFundraising;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFundraisingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFundraisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root and not the parent. When
    // attaching is asked for, addView does it, and it throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.listitem_fundraising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFundraisingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.progressFundraising;
      IpakHorizontalProgress progressFundraising = ViewBindings.findChildViewById(rootView, id);
      if (progressFundraising == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListitemFundraisingBinding((LinearLayout) rootView, amountView, code, date,
          progressFundraising, title);
    }
    // Here id holds the first id whose lookup returned null, because every step assigns id before
    // it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
