/*
 * Wraps the activity_loans layout so callers reach its nine child views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind also accepts an existing tree, looks up each child by id, stops at the first absent one,
 * and otherwise hands them all to the private constructor. Each field is set once there and never
 * changes.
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

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.details.IpakDetails;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class ActivityLoansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView detailOption;

  @NonNull
  public final TextView fourOptionName;

  @NonNull
  public final MaterialCardView graphOption;

  @NonNull
  public final MaterialCardView historyOption;

  @NonNull
  public final IpakDetails loanDetails;

  @NonNull
  public final IpakItemPicker loanPicker;

  @NonNull
  public final MaterialCardView menuPayOption;

  @NonNull
  public final TextView thirdOptionName;

  @NonNull
  public final IpakToolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a view; no argument arrives null.
   */
  private ActivityLoansBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView detailOption, @NonNull TextView fourOptionName,
      @NonNull MaterialCardView graphOption, @NonNull MaterialCardView historyOption,
      @NonNull IpakDetails loanDetails, @NonNull IpakItemPicker loanPicker,
      @NonNull MaterialCardView menuPayOption, @NonNull TextView thirdOptionName,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.detailOption = detailOption;
    this.fourOptionName = fourOptionName;
    this.graphOption = graphOption;
    this.historyOption = historyOption;
    this.loanDetails = loanDetails;
    this.loanPicker = loanPicker;
    this.menuPayOption = menuPayOption;
    this.thirdOptionName = thirdOptionName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params for it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_loans, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent child. If
    // detailOption and fourOptionName are found but graphOption is not, the block exits with id
    // equal to R.id.graphOption, and the later six lookups never run.
    missingId: {
      id = R.id.detailOption;
      MaterialCardView detailOption = ViewBindings.findChildViewById(rootView, id);
      if (detailOption == null) {
        break missingId;
      }

      id = R.id.fourOptionName;
      TextView fourOptionName = ViewBindings.findChildViewById(rootView, id);
      if (fourOptionName == null) {
        break missingId;
      }

      id = R.id.graphOption;
      MaterialCardView graphOption = ViewBindings.findChildViewById(rootView, id);
      if (graphOption == null) {
        break missingId;
      }

      id = R.id.historyOption;
      MaterialCardView historyOption = ViewBindings.findChildViewById(rootView, id);
      if (historyOption == null) {
        break missingId;
      }

      id = R.id.loanDetails;
      IpakDetails loanDetails = ViewBindings.findChildViewById(rootView, id);
      if (loanDetails == null) {
        break missingId;
      }

      id = R.id.loanPicker;
      IpakItemPicker loanPicker = ViewBindings.findChildViewById(rootView, id);
      if (loanPicker == null) {
        break missingId;
      }

      id = R.id.menuPayOption;
      MaterialCardView menuPayOption = ViewBindings.findChildViewById(rootView, id);
      if (menuPayOption == null) {
        break missingId;
      }

      id = R.id.thirdOptionName;
      TextView thirdOptionName = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityLoansBinding((LinearLayout) rootView, detailOption, fourOptionName,
          graphOption, historyOption, loanDetails, loanPicker, menuPayOption, thirdOptionName,
          toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
