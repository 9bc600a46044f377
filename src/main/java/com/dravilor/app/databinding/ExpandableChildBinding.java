/*
 * Binds the expandable_child layout to a holder with one final field per named view, so callers
 * can fill a row without findViewById calls. Both inflate overloads build the tree from that
 * layout and end in bind. bind looks up each view below the root in a fixed order and stops at the
 * first one that is missing. It builds the holder only when every lookup succeeds, so no field of
 * a returned instance is null. The root itself is exposed twice, as getRoot() and as childRoot.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ExpandableChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * allSelectedIndicator and someSelectedIndicator are separate ImageViews, each looked up by its
   * own id. This class only binds them and sets no visibility or state on either.
   */
  @NonNull
  public final ImageView allSelectedIndicator;

  /**
   * This is not looked up: bind assigns the cast root here, so childRoot and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout childRoot;

  @NonNull
  public final TextView expandableChildBodyAutoPayTv;

  @NonNull
  public final TextView expandableChildBodyBottomAmountCurrencyTv;

  @NonNull
  public final TextView expandableChildBodyBottomAmountTv;

  @NonNull
  public final TextView expandableChildBodyBranchTv;

  @NonNull
  public final TextView expandableChildBodyCardNumberTv;

  @NonNull
  public final TextView expandableChildBodyContractNumberTv;

  @NonNull
  public final TextView expandableChildBodyMidAmountCurrencyTv;

  @NonNull
  public final TextView expandableChildBodyMidAmountTv;

  @NonNull
  public final TextView expandableChildBodyPercentageAmountTv;

  @NonNull
  public final TextView expandableChildBodyPercentageFromTv;

  @NonNull
  public final TextView expandableChildBodyPercentageTv;

  /**
   * The only ProgressBar in the holder. Its lookup fails with a cast error, not a missing-view
   * error, if the id belongs to a view of another class.
   */
  @NonNull
  public final ProgressBar expandableChildBodyProgressBar;

  @NonNull
  public final TextView expandableChildBodyTopAmountCurrencyTv;

  @NonNull
  public final TextView expandableChildBodyTopAmountTv;

  /**
   * expandableChildBtn and expandableChildStarBtn are two distinct Buttons with separate ids. bind
   * checks expandableChildBtn first.
   */
  @NonNull
  public final Button expandableChildBtn;

  @NonNull
  public final TextView expandableChildHeaderFromTv;

  @NonNull
  public final TextView expandableChildHeaderRightTv;

  @NonNull
  public final TextView expandableChildHeaderTv;

  @NonNull
  public final ImageView expandableChildLeftImg;

  /**
   * Typed as plain View, so callers get only View methods here. Its lookup can fail only when the
   * id is absent, never on the view's class. The field and id keep the spelling Seperator, and the
   * two must match.
   */
  @NonNull
  public final View expandableChildSeperator;

  @NonNull
  public final Button expandableChildStarBtn;

  /**
   * A RelativeLayout container bound by its own id, separate from the two indicator ImageViews.
   * bind checks it just before someSelectedIndicator.
   */
  @NonNull
  public final RelativeLayout expandableParentSelectionStateIndicatorContainer;

  @NonNull
  public final ImageView someSelectedIndicator;

  /**
   * Private, so the only path to an instance is bind (directly or through inflate). bind calls
   * this only after all lookups have returned non-null views.
   */
  private ExpandableChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allSelectedIndicator, @NonNull LinearLayout childRoot,
      @NonNull TextView expandableChildBodyAutoPayTv,
      @NonNull TextView expandableChildBodyBottomAmountCurrencyTv,
      @NonNull TextView expandableChildBodyBottomAmountTv,
      @NonNull TextView expandableChildBodyBranchTv,
      @NonNull TextView expandableChildBodyCardNumberTv,
      @NonNull TextView expandableChildBodyContractNumberTv,
      @NonNull TextView expandableChildBodyMidAmountCurrencyTv,
      @NonNull TextView expandableChildBodyMidAmountTv,
      @NonNull TextView expandableChildBodyPercentageAmountTv,
      @NonNull TextView expandableChildBodyPercentageFromTv,
      @NonNull TextView expandableChildBodyPercentageTv,
      @NonNull ProgressBar expandableChildBodyProgressBar,
      @NonNull TextView expandableChildBodyTopAmountCurrencyTv,
      @NonNull TextView expandableChildBodyTopAmountTv, @NonNull Button expandableChildBtn,
      @NonNull TextView expandableChildHeaderFromTv,
      @NonNull TextView expandableChildHeaderRightTv, @NonNull TextView expandableChildHeaderTv,
      @NonNull ImageView expandableChildLeftImg, @NonNull View expandableChildSeperator,
      @NonNull Button expandableChildStarBtn,
      @NonNull RelativeLayout expandableParentSelectionStateIndicatorContainer,
      @NonNull ImageView someSelectedIndicator) {
    this.rootView = rootView;
    this.allSelectedIndicator = allSelectedIndicator;
    this.childRoot = childRoot;
    this.expandableChildBodyAutoPayTv = expandableChildBodyAutoPayTv;
    this.expandableChildBodyBottomAmountCurrencyTv = expandableChildBodyBottomAmountCurrencyTv;
    this.expandableChildBodyBottomAmountTv = expandableChildBodyBottomAmountTv;
    this.expandableChildBodyBranchTv = expandableChildBodyBranchTv;
    this.expandableChildBodyCardNumberTv = expandableChildBodyCardNumberTv;
    this.expandableChildBodyContractNumberTv = expandableChildBodyContractNumberTv;
    this.expandableChildBodyMidAmountCurrencyTv = expandableChildBodyMidAmountCurrencyTv;
    this.expandableChildBodyMidAmountTv = expandableChildBodyMidAmountTv;
    this.expandableChildBodyPercentageAmountTv = expandableChildBodyPercentageAmountTv;
    this.expandableChildBodyPercentageFromTv = expandableChildBodyPercentageFromTv;
    this.expandableChildBodyPercentageTv = expandableChildBodyPercentageTv;
    this.expandableChildBodyProgressBar = expandableChildBodyProgressBar;
    this.expandableChildBodyTopAmountCurrencyTv = expandableChildBodyTopAmountCurrencyTv;
    this.expandableChildBodyTopAmountTv = expandableChildBodyTopAmountTv;
    this.expandableChildBtn = expandableChildBtn;
    this.expandableChildHeaderFromTv = expandableChildHeaderFromTv;
    this.expandableChildHeaderRightTv = expandableChildHeaderRightTv;
    this.expandableChildHeaderTv = expandableChildHeaderTv;
    this.expandableChildLeftImg = expandableChildLeftImg;
    this.expandableChildSeperator = expandableChildSeperator;
    this.expandableChildStarBtn = expandableChildStarBtn;
    this.expandableParentSelectionStateIndicatorContainer = expandableParentSelectionStateIndicatorContainer;
    this.someSelectedIndicator = someSelectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as childRoot, since both are set from the one cast root view.
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. Attach it yourself,
   * or use the three-argument overload with a parent.
   */
  @NonNull
  public static ExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params for the
    // root. Attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.expandable_child, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableChildBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. After a break, it therefore names the view that was
    // missing.
    int id;
    // A break anywhere in this labeled block skips the return and goes to the error path below it.
    missingId: {
      // Lookups run in field order, and the first missing id is the one reported. For example, if
      // both expandableChildBtn and expandableChildStarBtn are absent, the message names
      // expandableChildBtn, because it is checked first and the search stops there.
      id = R.id.allSelectedIndicator;
      ImageView allSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (allSelectedIndicator == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a LinearLayout throws
      // ClassCastException here, even when later views are also missing.
      LinearLayout childRoot = (LinearLayout) rootView;

      // The result type comes from the assignment. A view with this id but a class other than
      // TextView causes a ClassCastException, not a break to the error path.
      id = R.id.expandableChildBodyAutoPayTv;
      TextView expandableChildBodyAutoPayTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyAutoPayTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyBottomAmountCurrencyTv;
      TextView expandableChildBodyBottomAmountCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyBottomAmountCurrencyTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyBottomAmountTv;
      TextView expandableChildBodyBottomAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyBottomAmountTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyBranchTv;
      TextView expandableChildBodyBranchTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyBranchTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyCardNumberTv;
      TextView expandableChildBodyCardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyCardNumberTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyContractNumberTv;
      TextView expandableChildBodyContractNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyContractNumberTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyMidAmountCurrencyTv;
      TextView expandableChildBodyMidAmountCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyMidAmountCurrencyTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyMidAmountTv;
      TextView expandableChildBodyMidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyMidAmountTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyPercentageAmountTv;
      TextView expandableChildBodyPercentageAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyPercentageAmountTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyPercentageFromTv;
      TextView expandableChildBodyPercentageFromTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyPercentageFromTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyPercentageTv;
      TextView expandableChildBodyPercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyPercentageTv == null) {
        break missingId;
      }

      // As with the TextViews, the ProgressBar type is checked at assignment. A view of another
      // class under this id throws ClassCastException and never reaches the null check.
      id = R.id.expandableChildBodyProgressBar;
      ProgressBar expandableChildBodyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyProgressBar == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyTopAmountCurrencyTv;
      TextView expandableChildBodyTopAmountCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyTopAmountCurrencyTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBodyTopAmountTv;
      TextView expandableChildBodyTopAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBodyTopAmountTv == null) {
        break missingId;
      }

      id = R.id.expandableChildBtn;
      Button expandableChildBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildBtn == null) {
        break missingId;
      }

      id = R.id.expandableChildHeaderFromTv;
      TextView expandableChildHeaderFromTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildHeaderFromTv == null) {
        break missingId;
      }

      id = R.id.expandableChildHeaderRightTv;
      TextView expandableChildHeaderRightTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildHeaderRightTv == null) {
        break missingId;
      }

      id = R.id.expandableChildHeaderTv;
      TextView expandableChildHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildHeaderTv == null) {
        break missingId;
      }

      id = R.id.expandableChildLeftImg;
      ImageView expandableChildLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildLeftImg == null) {
        break missingId;
      }

      // The target type is View, so any view with this id is accepted.
      id = R.id.expandableChildSeperator;
      View expandableChildSeperator = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildSeperator == null) {
        break missingId;
      }

      id = R.id.expandableChildStarBtn;
      Button expandableChildStarBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandableChildStarBtn == null) {
        break missingId;
      }

      // The RelativeLayout lookup uses the same pattern: the class is checked at assignment, and a
      // null result breaks to the error message.
      id = R.id.expandableParentSelectionStateIndicatorContainer;
      RelativeLayout expandableParentSelectionStateIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableParentSelectionStateIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.someSelectedIndicator;
      ImageView someSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (someSelectedIndicator == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. It is the same object already held in
      // childRoot, so the holder's two root references never differ.
      return new ExpandableChildBinding((LinearLayout) rootView, allSelectedIndicator, childRoot,
          expandableChildBodyAutoPayTv, expandableChildBodyBottomAmountCurrencyTv,
          expandableChildBodyBottomAmountTv, expandableChildBodyBranchTv,
          expandableChildBodyCardNumberTv, expandableChildBodyContractNumberTv,
          expandableChildBodyMidAmountCurrencyTv, expandableChildBodyMidAmountTv,
          expandableChildBodyPercentageAmountTv, expandableChildBodyPercentageFromTv,
          expandableChildBodyPercentageTv, expandableChildBodyProgressBar,
          expandableChildBodyTopAmountCurrencyTv, expandableChildBodyTopAmountTv,
          expandableChildBtn, expandableChildHeaderFromTv, expandableChildHeaderRightTv,
          expandableChildHeaderTv, expandableChildLeftImg, expandableChildSeperator,
          expandableChildStarBtn, expandableParentSelectionStateIndicatorContainer,
          someSelectedIndicator);
    }
    // getResourceName gives the full name, such as "com.dravilor.app:id/expandableChildBtn",
    // so the message identifies the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes out of both inflate overloads, and callers are
    // not required to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
