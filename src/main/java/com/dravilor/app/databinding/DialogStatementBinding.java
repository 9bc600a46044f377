/*
 * Collects the views of the dialog_statement layout into one object: a private LinearLayout root
 * and thirty-three public view fields. inflate builds the tree and hands its root to bind. bind
 * looks up thirty-two children by id in a fixed order and takes the remaining field,
 * rootContainer, directly from the root. The first lookup that returns null ends the block and
 * raises an exception naming that id. Otherwise every reference is passed to the private
 * constructor, and none changes afterwards.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakSwitch;

public final class DialogStatementBinding implements ViewBinding {
  /**
   * Holds the same object as rootContainer; this reference is the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountBlock;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout cashByQrContainer;

  @NonNull
  public final MaterialCardView cbqrRepeatButton;

  @NonNull
  public final MaterialCardView cbqrReportButton;

  /**
   * Found among the root's descendants by its own id, so it is a different view from the root and
   * rootContainer.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id and cannot fail on
   * type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout favoritesContainer;

  @NonNull
  public final LinearLayout historyCompanyLayout;

  @NonNull
  public final LinearLayoutCompat historyPhysicLayout;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Space here is the androidx.legacy.widget class, not android.widget, and the layout's view
   * under this id must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Space iconSpace;

  /**
   * One of two ProgressBar fields, each bound under its own id; statementProgress is the other.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView problemImage;

  @NonNull
  public final AppCompatImageView qrDetails;

  @NonNull
  public final MaterialCardView reactivateAndShowMoreContainer;

  @NonNull
  public final LinearLayoutCompat repeatContainer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView showMoreButton;

  @NonNull
  public final LinearLayout showMoreButtonContainer;

  @NonNull
  public final AppCompatImageView statementDelete;

  @NonNull
  public final AppCompatImageView statementDetails;

  @NonNull
  public final AppCompatImageView statementPrint;

  @NonNull
  public final ProgressBar statementProgress;

  @NonNull
  public final AppCompatImageView supplierIcon;

  @NonNull
  public final IpakSwitch switchActiveStatus;

  @NonNull
  public final TextView textProvideCheck;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ConstraintLayout titleAndDetailsContainer;

  /**
   * A second plain View field next to divider; like it, any view class under this id is accepted.
   */
  @NonNull
  public final View totalAmountDivider;

  /**
   * All parameters are positional and many share a type, such as the LinearLayout and
   * AppCompatImageView ones. A reordering that still compiles would silently swap views, so keep
   * this order identical to the call in bind.
   */
  private DialogStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountBlock, @NonNull TextView amountView,
      @NonNull FrameLayout bottomFrame, @NonNull LinearLayout cashByQrContainer,
      @NonNull MaterialCardView cbqrRepeatButton, @NonNull MaterialCardView cbqrReportButton,
      @NonNull LinearLayout container, @NonNull TextView currency,
      @NonNull LinearLayout detailsContainer, @NonNull View divider,
      @NonNull ConstraintLayout favoritesContainer, @NonNull LinearLayout historyCompanyLayout,
      @NonNull LinearLayoutCompat historyPhysicLayout, @NonNull AppCompatImageView icon,
      @NonNull Space iconSpace, @NonNull ProgressBar loader, @NonNull ImageView problemImage,
      @NonNull AppCompatImageView qrDetails,
      @NonNull MaterialCardView reactivateAndShowMoreContainer,
      @NonNull LinearLayoutCompat repeatContainer, @NonNull LinearLayout rootContainer,
      @NonNull TextView showMoreButton, @NonNull LinearLayout showMoreButtonContainer,
      @NonNull AppCompatImageView statementDelete, @NonNull AppCompatImageView statementDetails,
      @NonNull AppCompatImageView statementPrint, @NonNull ProgressBar statementProgress,
      @NonNull AppCompatImageView supplierIcon, @NonNull IpakSwitch switchActiveStatus,
      @NonNull TextView textProvideCheck, @NonNull MaterialTextView title,
      @NonNull ConstraintLayout titleAndDetailsContainer, @NonNull View totalAmountDivider) {
    this.rootView = rootView;
    this.amountBlock = amountBlock;
    this.amountView = amountView;
    this.bottomFrame = bottomFrame;
    this.cashByQrContainer = cashByQrContainer;
    this.cbqrRepeatButton = cbqrRepeatButton;
    this.cbqrReportButton = cbqrReportButton;
    this.container = container;
    this.currency = currency;
    this.detailsContainer = detailsContainer;
    this.divider = divider;
    this.favoritesContainer = favoritesContainer;
    this.historyCompanyLayout = historyCompanyLayout;
    this.historyPhysicLayout = historyPhysicLayout;
    this.icon = icon;
    this.iconSpace = iconSpace;
    this.loader = loader;
    this.problemImage = problemImage;
    this.qrDetails = qrDetails;
    this.reactivateAndShowMoreContainer = reactivateAndShowMoreContainer;
    this.repeatContainer = repeatContainer;
    this.rootContainer = rootContainer;
    this.showMoreButton = showMoreButton;
    this.showMoreButtonContainer = showMoreButtonContainer;
    this.statementDelete = statementDelete;
    this.statementDetails = statementDetails;
    this.statementPrint = statementPrint;
    this.statementProgress = statementProgress;
    this.supplierIcon = supplierIcon;
    this.switchActiveStatus = switchActiveStatus;
    this.textProvideCheck = textProvideCheck;
    this.title = title;
    this.titleAndDetailsContainer = titleAndDetailsContainer;
    this.totalAmountDivider = totalAmountDivider;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout's own root rather than the parent.
    // Attachment, if requested, happens via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a full pass reaches
    // the return inside it.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest.
      // For example, if amountView and currency are both missing, amountView is reported.
      id = R.id.amountBlock;
      LinearLayout amountBlock = ViewBindings.findChildViewById(rootView, id);
      if (amountBlock == null) {
        break missingId;
      }

      id = R.id.amountView;
      // The call is generic over the assigned type, so a view with this id that is not a TextView
      // raises ClassCastException here rather than returning null.
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.cashByQrContainer;
      LinearLayout cashByQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashByQrContainer == null) {
        break missingId;
      }

      id = R.id.cbqrRepeatButton;
      MaterialCardView cbqrRepeatButton = ViewBindings.findChildViewById(rootView, id);
      if (cbqrRepeatButton == null) {
        break missingId;
      }

      id = R.id.cbqrReportButton;
      MaterialCardView cbqrReportButton = ViewBindings.findChildViewById(rootView, id);
      if (cbqrReportButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // With View as the declared type, this check can only fail on a missing id, never on the
      // view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favoritesContainer;
      ConstraintLayout favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.historyCompanyLayout;
      LinearLayout historyCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyCompanyLayout == null) {
        break missingId;
      }

      id = R.id.historyPhysicLayout;
      // LinearLayoutCompat, not LinearLayout: the layout's view here must match the AppCompat
      // class for the assignment to succeed.
      LinearLayoutCompat historyPhysicLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyPhysicLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconSpace;
      Space iconSpace = ViewBindings.findChildViewById(rootView, id);
      if (iconSpace == null) {
        break missingId;
      }

      // R.id.loader is also bound as an IpakLoader by the confirmation dialog binding, but here
      // the view under that id must be a ProgressBar.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.problemImage;
      ImageView problemImage = ViewBindings.findChildViewById(rootView, id);
      if (problemImage == null) {
        break missingId;
      }

      id = R.id.qrDetails;
      AppCompatImageView qrDetails = ViewBindings.findChildViewById(rootView, id);
      if (qrDetails == null) {
        break missingId;
      }

      id = R.id.reactivateAndShowMoreContainer;
      MaterialCardView reactivateAndShowMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactivateAndShowMoreContainer == null) {
        break missingId;
      }

      id = R.id.repeatContainer;
      LinearLayoutCompat repeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (repeatContainer == null) {
        break missingId;
      }

      // The root view is rootContainer, so no lookup or null check is needed. The cast throws
      // ClassCastException before the later lookups if the root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // Lookups resume after the root assignment; id is set again here, so a missing
      // showMoreButton is still reported under its own id.
      id = R.id.showMoreButton;
      TextView showMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButton == null) {
        break missingId;
      }

      id = R.id.showMoreButtonContainer;
      LinearLayout showMoreButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (showMoreButtonContainer == null) {
        break missingId;
      }

      id = R.id.statementDelete;
      AppCompatImageView statementDelete = ViewBindings.findChildViewById(rootView, id);
      if (statementDelete == null) {
        break missingId;
      }

      id = R.id.statementDetails;
      AppCompatImageView statementDetails = ViewBindings.findChildViewById(rootView, id);
      if (statementDetails == null) {
        break missingId;
      }

      id = R.id.statementPrint;
      AppCompatImageView statementPrint = ViewBindings.findChildViewById(rootView, id);
      if (statementPrint == null) {
        break missingId;
      }

      id = R.id.statementProgress;
      ProgressBar statementProgress = ViewBindings.findChildViewById(rootView, id);
      if (statementProgress == null) {
        break missingId;
      }

      id = R.id.supplierIcon;
      AppCompatImageView supplierIcon = ViewBindings.findChildViewById(rootView, id);
      if (supplierIcon == null) {
        break missingId;
      }

      id = R.id.switchActiveStatus;
      // The view under this id must be an IpakSwitch or a subclass; the implicit cast fails
      // otherwise.
      IpakSwitch switchActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchActiveStatus == null) {
        break missingId;
      }

      id = R.id.textProvideCheck;
      TextView textProvideCheck = ViewBindings.findChildViewById(rootView, id);
      if (textProvideCheck == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleAndDetailsContainer;
      ConstraintLayout titleAndDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleAndDetailsContainer == null) {
        break missingId;
      }

      id = R.id.totalAmountDivider;
      // Last lookup; reaching the next statement means all thirty-two ids resolved.
      View totalAmountDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountDivider == null) {
        break missingId;
      }

      // Argument order here must mirror the constructor's parameter list. The root object is
      // passed twice, once as rootView and once as rootContainer.
      return new DialogStatementBinding((LinearLayout) rootView, amountBlock, amountView,
          bottomFrame, cashByQrContainer, cbqrRepeatButton, cbqrReportButton, container, currency,
          detailsContainer, divider, favoritesContainer, historyCompanyLayout, historyPhysicLayout,
          icon, iconSpace, loader, problemImage, qrDetails, reactivateAndShowMoreContainer,
          repeatContainer, rootContainer, showMoreButton, showMoreButtonContainer, statementDelete,
          statementDetails, statementPrint, statementProgress, supplierIcon, switchActiveStatus,
          textProvideCheck, title, titleAndDetailsContainer, totalAmountDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a break at
    // statementPrint gives a message ending in id/statementPrint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
