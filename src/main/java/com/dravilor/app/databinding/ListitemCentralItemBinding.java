/*
 * Gives typed access to the twenty-four child views of the listitem_central_item layout, so
 * callers never look them up by id themselves. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind finds each child below the root and hands them all, with
 * the root cast to LinearLayout, to the private constructor. The object keeps no other state:
 * every field is final and set once, so a binding always refers to the one tree it was made from.
 * If the layout lacks any listed id, bind throws rather than returning a partly filled binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakHorizontalProgress;
import com.dravilor.mobile.view.actionbutton.IpakActionButton;

public final class ListitemCentralItemBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, exposed only through getRoot; its LinearLayout type depends on
   * the cast that bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public view fields is ever null once an instance exists, because bind calls the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageView buttonAll;

  @NonNull
  public final LinearLayout centralItemAccountInfoContainer;

  @NonNull
  public final TextView centralItemAccountNumber;

  @NonNull
  public final IpakActionButton centralItemActionButton;

  @NonNull
  public final TextView centralItemAdditionalAmount;

  @NonNull
  public final LinearLayout centralItemAdditionalAmountContainer;

  @NonNull
  public final TextView centralItemAdditionalCurrency;

  @NonNull
  public final TextView centralItemAdditionalInfo;

  @NonNull
  public final TextView centralItemBranchCode;

  @NonNull
  public final AppCompatImageView centralItemCheckbox;

  @NonNull
  public final LinearLayout centralItemCheckboxContainer;

  @NonNull
  public final View centralItemDivider;

  @NonNull
  public final AppCompatImageView centralItemIcon;

  @NonNull
  public final TextView centralItemInfo;

  @NonNull
  public final TextView centralItemMainAmount;

  @NonNull
  public final LinearLayout centralItemMainAmountContainer;

  @NonNull
  public final TextView centralItemMainCurrency;

  @NonNull
  public final AppCompatImageView centralItemMainIndicator;

  @NonNull
  public final TextView centralItemPercent;

  /**
   * Declared with the custom progress type; bind assigns the looked-up view to a local of this
   * type, so the layout must use that class under this id.
   */
  @NonNull
  public final IpakHorizontalProgress centralItemProgress;

  @NonNull
  public final LinearLayoutCompat centralItemProgressContainer;

  @NonNull
  public final TextView centralItemTitle;

  @NonNull
  public final TextView centralItemTotalAmount;

  @NonNull
  public final LinearLayout lyInfo;

  /**
   * Kept private so bind is the only way in, which means every argument is a view that was
   * actually found; each parameter fills the field of the same name.
   */
  private ListitemCentralItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonAll,
      @NonNull LinearLayout centralItemAccountInfoContainer,
      @NonNull TextView centralItemAccountNumber, @NonNull IpakActionButton centralItemActionButton,
      @NonNull TextView centralItemAdditionalAmount,
      @NonNull LinearLayout centralItemAdditionalAmountContainer,
      @NonNull TextView centralItemAdditionalCurrency, @NonNull TextView centralItemAdditionalInfo,
      @NonNull TextView centralItemBranchCode, @NonNull AppCompatImageView centralItemCheckbox,
      @NonNull LinearLayout centralItemCheckboxContainer, @NonNull View centralItemDivider,
      @NonNull AppCompatImageView centralItemIcon, @NonNull TextView centralItemInfo,
      @NonNull TextView centralItemMainAmount, @NonNull LinearLayout centralItemMainAmountContainer,
      @NonNull TextView centralItemMainCurrency,
      @NonNull AppCompatImageView centralItemMainIndicator, @NonNull TextView centralItemPercent,
      @NonNull IpakHorizontalProgress centralItemProgress,
      @NonNull LinearLayoutCompat centralItemProgressContainer,
      @NonNull TextView centralItemTitle, @NonNull TextView centralItemTotalAmount,
      @NonNull LinearLayout lyInfo) {
    this.rootView = rootView;
    this.buttonAll = buttonAll;
    this.centralItemAccountInfoContainer = centralItemAccountInfoContainer;
    this.centralItemAccountNumber = centralItemAccountNumber;
    this.centralItemActionButton = centralItemActionButton;
    this.centralItemAdditionalAmount = centralItemAdditionalAmount;
    this.centralItemAdditionalAmountContainer = centralItemAdditionalAmountContainer;
    this.centralItemAdditionalCurrency = centralItemAdditionalCurrency;
    this.centralItemAdditionalInfo = centralItemAdditionalInfo;
    this.centralItemBranchCode = centralItemBranchCode;
    this.centralItemCheckbox = centralItemCheckbox;
    this.centralItemCheckboxContainer = centralItemCheckboxContainer;
    this.centralItemDivider = centralItemDivider;
    this.centralItemIcon = centralItemIcon;
    this.centralItemInfo = centralItemInfo;
    this.centralItemMainAmount = centralItemMainAmount;
    this.centralItemMainAmountContainer = centralItemMainAmountContainer;
    this.centralItemMainCurrency = centralItemMainCurrency;
    this.centralItemMainIndicator = centralItemMainIndicator;
    this.centralItemPercent = centralItemPercent;
    this.centralItemProgress = centralItemProgress;
    this.centralItemProgressContainer = centralItemProgressContainer;
    this.centralItemTitle = centralItemTitle;
    this.centralItemTotalAmount = centralItemTotalAmount;
    this.lyInfo = lyInfo;
  }

  /**
   * Returns the same instance every time: the LinearLayout at the top of listitem_central_item,
   * not any parent that was passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, LayoutInflater builds no layout
   * params from the root's XML layout attributes, so the caller must supply them when adding the
   * view.
   */
  @NonNull
  public static ListitemCentralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCentralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the call returns the layout's own root; a non-null
    // parent only supplies layout params here. Attaching is done separately below so that bind
    // receives this root: if LayoutInflater were asked to attach, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.listitem_central_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. It fails in two cases: with
   * ClassCastException at the final cast if rootView is not a LinearLayout, or with the exception
   * at the end if any listed id is absent.
   */
  @NonNull
  public static ListitemCentralItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that gets reported.
    int id;
    // Each step sets id before its lookup and breaks out of this labelled block on null, so the
    // code after the block runs only when a view is missing. The lookups run in the order below,
    // so only the first gap is reported: if both centralItemIcon and centralItemTitle are absent,
    // the message names centralItemIcon.
    missingId: {
      id = R.id.buttonAll;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. Its result is cast to the local's type on assignment, so a view of another class
      // under this id throws ClassCastException here, not the missing-view exception.
      AppCompatImageView buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.centralItemAccountInfoContainer;
      LinearLayout centralItemAccountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralItemAccountInfoContainer == null) {
        break missingId;
      }

      id = R.id.centralItemAccountNumber;
      TextView centralItemAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (centralItemAccountNumber == null) {
        break missingId;
      }

      id = R.id.centralItemActionButton;
      IpakActionButton centralItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (centralItemActionButton == null) {
        break missingId;
      }

      id = R.id.centralItemAdditionalAmount;
      TextView centralItemAdditionalAmount = ViewBindings.findChildViewById(rootView, id);
      if (centralItemAdditionalAmount == null) {
        break missingId;
      }

      id = R.id.centralItemAdditionalAmountContainer;
      LinearLayout centralItemAdditionalAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralItemAdditionalAmountContainer == null) {
        break missingId;
      }

      id = R.id.centralItemAdditionalCurrency;
      TextView centralItemAdditionalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (centralItemAdditionalCurrency == null) {
        break missingId;
      }

      id = R.id.centralItemAdditionalInfo;
      TextView centralItemAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (centralItemAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.centralItemBranchCode;
      TextView centralItemBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (centralItemBranchCode == null) {
        break missingId;
      }

      id = R.id.centralItemCheckbox;
      AppCompatImageView centralItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (centralItemCheckbox == null) {
        break missingId;
      }

      id = R.id.centralItemCheckboxContainer;
      LinearLayout centralItemCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralItemCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.centralItemDivider;
      View centralItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (centralItemDivider == null) {
        break missingId;
      }

      id = R.id.centralItemIcon;
      AppCompatImageView centralItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (centralItemIcon == null) {
        break missingId;
      }

      id = R.id.centralItemInfo;
      TextView centralItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (centralItemInfo == null) {
        break missingId;
      }

      id = R.id.centralItemMainAmount;
      TextView centralItemMainAmount = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainAmount == null) {
        break missingId;
      }

      id = R.id.centralItemMainAmountContainer;
      LinearLayout centralItemMainAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainAmountContainer == null) {
        break missingId;
      }

      id = R.id.centralItemMainCurrency;
      TextView centralItemMainCurrency = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainCurrency == null) {
        break missingId;
      }

      id = R.id.centralItemMainIndicator;
      AppCompatImageView centralItemMainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainIndicator == null) {
        break missingId;
      }

      id = R.id.centralItemPercent;
      TextView centralItemPercent = ViewBindings.findChildViewById(rootView, id);
      if (centralItemPercent == null) {
        break missingId;
      }

      id = R.id.centralItemProgress;
      IpakHorizontalProgress centralItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (centralItemProgress == null) {
        break missingId;
      }

      id = R.id.centralItemProgressContainer;
      LinearLayoutCompat centralItemProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralItemProgressContainer == null) {
        break missingId;
      }

      id = R.id.centralItemTitle;
      TextView centralItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (centralItemTitle == null) {
        break missingId;
      }

      id = R.id.centralItemTotalAmount;
      TextView centralItemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (centralItemTotalAmount == null) {
        break missingId;
      }

      id = R.id.lyInfo;
      LinearLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the root itself is never looked up
      // by id, only cast.
      return new ListitemCentralItemBinding((LinearLayout) rootView, buttonAll,
          centralItemAccountInfoContainer, centralItemAccountNumber, centralItemActionButton,
          centralItemAdditionalAmount, centralItemAdditionalAmountContainer,
          centralItemAdditionalCurrency, centralItemAdditionalInfo, centralItemBranchCode,
          centralItemCheckbox, centralItemCheckboxContainer, centralItemDivider, centralItemIcon,
          centralItemInfo, centralItemMainAmount, centralItemMainAmountContainer,
          centralItemMainCurrency, centralItemMainIndicator, centralItemPercent, centralItemProgress,
          centralItemProgressContainer, centralItemTitle, centralItemTotalAmount, lyInfo);
    }
    // Turns the numeric id left by the failed step into its full resource name, in the form
    // package:id/entry, so the message names the missing view and not an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning, keeps the rule that no binding ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
