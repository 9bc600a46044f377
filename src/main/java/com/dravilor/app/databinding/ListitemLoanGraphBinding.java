/*
 * Wraps the ten child views of the listitem_loan_graph layout in typed fields: two nested
 * LinearLayouts for header and details, two plain Views, an ImageView and five TextViews for the
 * date and the amounts. Both inflate overloads lead into bind, which resolves ids in the order the
 * fields are declared and builds the binding only after the last lookup succeeds. A missing child
 * ends binding with a NullPointerException naming its id. A child of the wrong class ends it with
 * a ClassCastException.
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

public final class ListitemLoanGraphBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loanGraphDetails;

  /**
   * loanGraphDividerHolder and loanGraphGreenDivider are typed as View, so only their presence is
   * checked, not their class.
   */
  @NonNull
  public final View loanGraphDividerHolder;

  @NonNull
  public final ImageView loanGraphDropdown;

  @NonNull
  public final View loanGraphGreenDivider;

  @NonNull
  public final LinearLayout loanGraphHeader;

  @NonNull
  public final TextView loanGraphItemDate;

  @NonNull
  public final TextView loanGraphItemMainAmount;

  @NonNull
  public final TextView loanGraphItemPercentAmount;

  @NonNull
  public final TextView loanGraphItemRemainAmount;

  @NonNull
  public final TextView loanGraphItemTotalAmount;

  /**
   * Private: bind alone calls this, and passes only views that were found.
   */
  private ListitemLoanGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loanGraphDetails, @NonNull View loanGraphDividerHolder,
      @NonNull ImageView loanGraphDropdown, @NonNull View loanGraphGreenDivider,
      @NonNull LinearLayout loanGraphHeader, @NonNull TextView loanGraphItemDate,
      @NonNull TextView loanGraphItemMainAmount, @NonNull TextView loanGraphItemPercentAmount,
      @NonNull TextView loanGraphItemRemainAmount, @NonNull TextView loanGraphItemTotalAmount) {
    this.rootView = rootView;
    this.loanGraphDetails = loanGraphDetails;
    this.loanGraphDividerHolder = loanGraphDividerHolder;
    this.loanGraphDropdown = loanGraphDropdown;
    this.loanGraphGreenDivider = loanGraphGreenDivider;
    this.loanGraphHeader = loanGraphHeader;
    this.loanGraphItemDate = loanGraphItemDate;
    this.loanGraphItemMainAmount = loanGraphItemMainAmount;
    this.loanGraphItemPercentAmount = loanGraphItemPercentAmount;
    this.loanGraphItemRemainAmount = loanGraphItemRemainAmount;
    this.loanGraphItemTotalAmount = loanGraphItemTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemLoanGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemLoanGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the item root that bind expects. Attaching
    // happens through addView only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_loan_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemLoanGraphBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.loanGraphDetails;
      // Each step sets id before searching. After a break, id names the lookup that failed, and
      // later lookups are skipped.
      LinearLayout loanGraphDetails = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphDetails == null) {
        break missingId;
      }

      id = R.id.loanGraphDividerHolder;
      View loanGraphDividerHolder = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphDividerHolder == null) {
        break missingId;
      }

      id = R.id.loanGraphDropdown;
      ImageView loanGraphDropdown = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphDropdown == null) {
        break missingId;
      }

      id = R.id.loanGraphGreenDivider;
      View loanGraphGreenDivider = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphGreenDivider == null) {
        break missingId;
      }

      id = R.id.loanGraphHeader;
      LinearLayout loanGraphHeader = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphHeader == null) {
        break missingId;
      }

      id = R.id.loanGraphItemDate;
      TextView loanGraphItemDate = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphItemDate == null) {
        break missingId;
      }

      id = R.id.loanGraphItemMainAmount;
      TextView loanGraphItemMainAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphItemMainAmount == null) {
        break missingId;
      }

      id = R.id.loanGraphItemPercentAmount;
      TextView loanGraphItemPercentAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphItemPercentAmount == null) {
        break missingId;
      }

      id = R.id.loanGraphItemRemainAmount;
      TextView loanGraphItemRemainAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphItemRemainAmount == null) {
        break missingId;
      }

      id = R.id.loanGraphItemTotalAmount;
      TextView loanGraphItemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanGraphItemTotalAmount == null) {
        break missingId;
      }

      // All ten children were found, so the binding is built. The root cast here is the last step
      // that can fail.
      return new ListitemLoanGraphBinding((LinearLayout) rootView, loanGraphDetails,
          loanGraphDividerHolder, loanGraphDropdown, loanGraphGreenDivider, loanGraphHeader,
          loanGraphItemDate, loanGraphItemMainAmount, loanGraphItemPercentAmount,
          loanGraphItemRemainAmount, loanGraphItemTotalAmount);
    }
    // Resolves the failed id to its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
