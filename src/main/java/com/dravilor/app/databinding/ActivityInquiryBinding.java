/*
 * Gives typed access to the thirteen required child views of the activity_inquiry layout, plus its
 * NestedScrollView root. The inflate overloads build the tree and pass it to bind. bind resolves
 * every child by id in a fixed order and stops at the first one absent, so the constructor only
 * ever runs with all thirteen found. The fields are final and fixed once built, and getRoot
 * returns the view bind was given.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;
import com.dravilor.mobile.view.spinner.IpakBranchesSpinner;

public final class ActivityInquiryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IpakBranchesSpinner branchesSpinner;

  /**
   * Shares its type with cardBlockForPayment, so the two are told apart only by the id bind looks
   * up; exchanging the ids in the layout would exchange the fields with no error.
   */
  @NonNull
  public final IpakMiniCardBlock cardBlockForInquiry;

  @NonNull
  public final IpakMiniCardBlock cardBlockForPayment;

  /**
   * Like the card blocks, checkboxBalance and checkboxTurnover share a type and differ only by the
   * id each is bound from.
   */
  @NonNull
  public final IpakCheckbox checkboxBalance;

  @NonNull
  public final IpakCheckbox checkboxTurnover;

  @NonNull
  public final LinearLayoutCompat dateFromButton;

  /**
   * dateFromText and dateFromTitle are looked up from the root, not from dateFromButton.
   * findChildViewById searches every descendant of the root's children, so moving them deeper in
   * the layout still binds them.
   */
  @NonNull
  public final AppCompatTextView dateFromText;

  @NonNull
  public final TextView dateFromTitle;

  @NonNull
  public final ConstraintLayout dateRangeButtonsContainer;

  @NonNull
  public final LinearLayoutCompat dateToButton;

  @NonNull
  public final AppCompatTextView dateToText;

  @NonNull
  public final TextView dateToTitle;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityInquiryBinding(@NonNull NestedScrollView rootView,
      @NonNull IpakBranchesSpinner branchesSpinner,
      @NonNull IpakMiniCardBlock cardBlockForInquiry,
      @NonNull IpakMiniCardBlock cardBlockForPayment, @NonNull IpakCheckbox checkboxBalance,
      @NonNull IpakCheckbox checkboxTurnover, @NonNull LinearLayoutCompat dateFromButton,
      @NonNull AppCompatTextView dateFromText, @NonNull TextView dateFromTitle,
      @NonNull ConstraintLayout dateRangeButtonsContainer,
      @NonNull LinearLayoutCompat dateToButton, @NonNull AppCompatTextView dateToText,
      @NonNull TextView dateToTitle, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.branchesSpinner = branchesSpinner;
    this.cardBlockForInquiry = cardBlockForInquiry;
    this.cardBlockForPayment = cardBlockForPayment;
    this.checkboxBalance = checkboxBalance;
    this.checkboxTurnover = checkboxTurnover;
    this.dateFromButton = dateFromButton;
    this.dateFromText = dateFromText;
    this.dateFromTitle = dateFromTitle;
    this.dateRangeButtonsContainer = dateRangeButtonsContainer;
    this.dateToButton = dateToButton;
    this.dateToText = dateToText;
    this.dateToTitle = dateToTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating with attach false, so bind always receives the
    // inflated NestedScrollView rather than the parent; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a break leaves the block, id still holds the
    // first missing child in this order; if both checkboxes were absent, only checkboxBalance
    // would be named.
    missingId: {
      id = R.id.branchesSpinner;
      // The generic lookup casts to the declared type, so a view that has this id but a different
      // class throws ClassCastException instead of breaking out.
      IpakBranchesSpinner branchesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (branchesSpinner == null) {
        break missingId;
      }

      id = R.id.cardBlockForInquiry;
      IpakMiniCardBlock cardBlockForInquiry = ViewBindings.findChildViewById(rootView, id);
      if (cardBlockForInquiry == null) {
        break missingId;
      }

      id = R.id.cardBlockForPayment;
      IpakMiniCardBlock cardBlockForPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardBlockForPayment == null) {
        break missingId;
      }

      id = R.id.checkboxBalance;
      IpakCheckbox checkboxBalance = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBalance == null) {
        break missingId;
      }

      id = R.id.checkboxTurnover;
      IpakCheckbox checkboxTurnover = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTurnover == null) {
        break missingId;
      }

      id = R.id.dateFromButton;
      LinearLayoutCompat dateFromButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFromButton == null) {
        break missingId;
      }

      id = R.id.dateFromText;
      AppCompatTextView dateFromText = ViewBindings.findChildViewById(rootView, id);
      if (dateFromText == null) {
        break missingId;
      }

      id = R.id.dateFromTitle;
      TextView dateFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateFromTitle == null) {
        break missingId;
      }

      id = R.id.dateRangeButtonsContainer;
      ConstraintLayout dateRangeButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dateToButton;
      LinearLayoutCompat dateToButton = ViewBindings.findChildViewById(rootView, id);
      if (dateToButton == null) {
        break missingId;
      }

      id = R.id.dateToText;
      AppCompatTextView dateToText = ViewBindings.findChildViewById(rootView, id);
      if (dateToText == null) {
        break missingId;
      }

      id = R.id.dateToTitle;
      TextView dateToTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateToTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast throws
      // ClassCastException if the layout's root is not a NestedScrollView.
      return new ActivityInquiryBinding((NestedScrollView) rootView, branchesSpinner,
          cardBlockForInquiry, cardBlockForPayment, checkboxBalance, checkboxTurnover, dateFromButton,
          dateFromText, dateFromTitle, dateRangeButtonsContainer, dateToButton, dateToText,
          dateToTitle, toolbar);
    }
    // getResourceName turns the failing id into a full name of the form package:id/entry, for
    // example package:id/dateToText when that view is absent, and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
