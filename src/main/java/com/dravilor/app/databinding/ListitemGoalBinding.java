/*
 * Exposes the eight child views of the listitem_goal layout as final fields: five TextViews, two
 * ImageViews and an IpakHorizontalProgress. An inflate call creates the tree and hands the root to
 * bind. bind resolves each id in turn and builds the binding only after the last lookup succeeds.
 * Callers then fill the public views directly, and because the fields are final, a binding points
 * at the same views for its whole lifetime.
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
import com.dravilor.mobile.view.IpakHorizontalProgress;

public final class ListitemGoalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root to that type, which
   * throws ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalAmount;

  @NonNull
  public final TextView goalCurrency;

  @NonNull
  public final ImageView goalIcon;

  @NonNull
  public final TextView goalPercent;

  @NonNull
  public final IpakHorizontalProgress goalProgress;

  @NonNull
  public final ImageView goalShare;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final TextView goalTotalAmount;

  /**
   * Only bind constructs this, so every field is non-null by the time a caller sees it.
   */
  private ListitemGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView goalAmount,
      @NonNull TextView goalCurrency, @NonNull ImageView goalIcon, @NonNull TextView goalPercent,
      @NonNull IpakHorizontalProgress goalProgress, @NonNull ImageView goalShare,
      @NonNull TextView goalTitle, @NonNull TextView goalTotalAmount) {
    this.rootView = rootView;
    this.goalAmount = goalAmount;
    this.goalCurrency = goalCurrency;
    this.goalIcon = goalIcon;
    this.goalPercent = goalPercent;
    this.goalProgress = goalProgress;
    this.goalShare = goalShare;
    this.goalTitle = goalTitle;
    this.goalTotalAmount = goalTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits the case with no container yet; the root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.listitem_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGoalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.goalAmount;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment instead of returning null.
      TextView goalAmount = ViewBindings.findChildViewById(rootView, id);
      if (goalAmount == null) {
        break missingId;
      }

      id = R.id.goalCurrency;
      TextView goalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (goalCurrency == null) {
        break missingId;
      }

      id = R.id.goalIcon;
      ImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.goalPercent;
      TextView goalPercent = ViewBindings.findChildViewById(rootView, id);
      if (goalPercent == null) {
        break missingId;
      }

      id = R.id.goalProgress;
      IpakHorizontalProgress goalProgress = ViewBindings.findChildViewById(rootView, id);
      if (goalProgress == null) {
        break missingId;
      }

      id = R.id.goalShare;
      ImageView goalShare = ViewBindings.findChildViewById(rootView, id);
      if (goalShare == null) {
        break missingId;
      }

      id = R.id.goalTitle;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.goalTotalAmount;
      TextView goalTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (goalTotalAmount == null) {
        break missingId;
      }

      return new ListitemGoalBinding((LinearLayout) rootView, goalAmount, goalCurrency, goalIcon,
          goalPercent, goalProgress, goalShare, goalTitle, goalTotalAmount);
    }
    // Turns the numeric id into its resource name in package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
