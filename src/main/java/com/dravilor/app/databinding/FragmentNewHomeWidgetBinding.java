/*
 * Holds typed references to the views of the fragment_new_home_widget layout, so callers reach
 * them without repeated lookups. Callers get an instance through inflate, which builds the view
 * tree from the layout resource, or through bind, which takes a tree that already exists; both
 * paths end in bind. bind resolves each view by id in a fixed order. It returns a binding only
 * when every view is found; otherwise it throws and names the first id it could not find. The
 * loading and widgetNoIdent entries wrap nested layouts in their own binding types, and
 * homeImageView is the root view itself rather than a child.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.jetradarmobile.snowfall.SnowfallView;

/**
 * The constructor is private, so instances come only from bind, which checks every view before
 * building one; every public field is therefore non-null in any instance a caller holds. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentNewHomeWidgetBinding implements ViewBinding {
  /**
   * Top view of the layout, and the same object as homeImageView, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView addCardButton;

  @NonNull
  public final FrameLayout backgroundWrapperOfRecyclerView;

  @NonNull
  public final AppCompatImageView balanceHideButton;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final FrameLayout cardsLockLockContainer;

  @NonNull
  public final ProgressBar centralBalanceProgress;

  @NonNull
  public final MaterialTextView centralItemMainAmount;

  @NonNull
  public final FrameLayout centralItemMainAmountContainer;

  @NonNull
  public final MaterialTextView centralItemMainCurrency;

  @NonNull
  public final IpakToolbar centralToolbar;

  @NonNull
  public final LinearLayout creditContainer;

  @NonNull
  public final AppCompatImageView creditIcon;

  @NonNull
  public final SpinKitView creditLoader;

  @NonNull
  public final FrameLayout creditsLockContainer;

  @NonNull
  public final AppCompatImageView currencyChangeButton;

  @NonNull
  public final LinearLayout depositContainer;

  @NonNull
  public final AppCompatImageView depositIcon;

  @NonNull
  public final SpinKitView depositLoader;

  @NonNull
  public final FrameLayout depositsLockContainer;

  /**
   * Not filled by a child lookup: bind assigns the root FrameLayout here, so this field points to
   * the same view as rootView and getRoot().
   */
  @NonNull
  public final FrameLayout homeImageView;

  /**
   * Binding for the nested layout found under the loading id; its child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ItemHistoryLoadingBinding loading;

  @NonNull
  public final LinearLayout mainAmountFrame;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final FrameLayout noIdentContainer;

  @NonNull
  public final MaterialTextView overallBalance;

  @NonNull
  public final MaterialTextView showBalanceText;

  @NonNull
  public final SnowfallView snowFallView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Binding for the nested layout under the widgetNoIdent id, built by
   * HomeNoidentWidgetLayoutBinding.bind; any exception from that call propagates out of this
   * class's bind.
   */
  @NonNull
  public final HomeNoidentWidgetLayoutBinding widgetNoIdent;

  @NonNull
  public final RecyclerView widgetRecyclerView;

  /**
   * Called only from bind, with views that were already checked for null. The argument order must
   * match the bind call exactly: many parameters share a type, such as the FrameLayout and
   * MaterialTextView arguments, so a swap would still compile and silently mix up fields.
   */
  private FragmentNewHomeWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView addCardButton, @NonNull FrameLayout backgroundWrapperOfRecyclerView,
      @NonNull AppCompatImageView balanceHideButton, @NonNull LinearLayout cardsContainer,
      @NonNull FrameLayout cardsLockLockContainer, @NonNull ProgressBar centralBalanceProgress,
      @NonNull MaterialTextView centralItemMainAmount,
      @NonNull FrameLayout centralItemMainAmountContainer,
      @NonNull MaterialTextView centralItemMainCurrency, @NonNull IpakToolbar centralToolbar,
      @NonNull LinearLayout creditContainer, @NonNull AppCompatImageView creditIcon,
      @NonNull SpinKitView creditLoader, @NonNull FrameLayout creditsLockContainer,
      @NonNull AppCompatImageView currencyChangeButton, @NonNull LinearLayout depositContainer,
      @NonNull AppCompatImageView depositIcon, @NonNull SpinKitView depositLoader,
      @NonNull FrameLayout depositsLockContainer, @NonNull FrameLayout homeImageView,
      @NonNull ItemHistoryLoadingBinding loading, @NonNull LinearLayout mainAmountFrame,
      @NonNull NestedScrollView nestedscroll, @NonNull FrameLayout noIdentContainer,
      @NonNull MaterialTextView overallBalance, @NonNull MaterialTextView showBalanceText,
      @NonNull SnowfallView snowFallView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HomeNoidentWidgetLayoutBinding widgetNoIdent,
      @NonNull RecyclerView widgetRecyclerView) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.backgroundWrapperOfRecyclerView = backgroundWrapperOfRecyclerView;
    this.balanceHideButton = balanceHideButton;
    this.cardsContainer = cardsContainer;
    this.cardsLockLockContainer = cardsLockLockContainer;
    this.centralBalanceProgress = centralBalanceProgress;
    this.centralItemMainAmount = centralItemMainAmount;
    this.centralItemMainAmountContainer = centralItemMainAmountContainer;
    this.centralItemMainCurrency = centralItemMainCurrency;
    this.centralToolbar = centralToolbar;
    this.creditContainer = creditContainer;
    this.creditIcon = creditIcon;
    this.creditLoader = creditLoader;
    this.creditsLockContainer = creditsLockContainer;
    this.currencyChangeButton = currencyChangeButton;
    this.depositContainer = depositContainer;
    this.depositIcon = depositIcon;
    this.depositLoader = depositLoader;
    this.depositsLockContainer = depositsLockContainer;
    this.homeImageView = homeImageView;
    this.loading = loading;
    this.mainAmountFrame = mainAmountFrame;
    this.nestedscroll = nestedscroll;
    this.noIdentContainer = noIdentContainer;
    this.overallBalance = overallBalance;
    this.showBalanceText = showBalanceText;
    this.snowFallView = snowFallView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.widgetNoIdent = widgetNoIdent;
    this.widgetRecyclerView = widgetRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root captured in bind; after the one-argument inflate it has no parent yet.
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than
    // parent, which is what bind needs; parent only supplies layout params here, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.fragment_new_home_widget, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree already inflated from this layout. rootView must be a FrameLayout, or the casts
   * into FrameLayout throw ClassCastException.
   */
  @NonNull
  public static FragmentNewHomeWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, and the
    // block itself ends in a return. Lookups run in the order written, so if both addCardButton
    // and widgetRecyclerView are missing, only addCardButton is reported.
    missingId: {
      id = R.id.addCardButton;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent. The result is cast to the declared type, so a view with this id but
      // another class fails with ClassCastException rather than taking the null path.
      MaterialTextView addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.backgroundWrapperOfRecyclerView;
      FrameLayout backgroundWrapperOfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWrapperOfRecyclerView == null) {
        break missingId;
      }

      id = R.id.balanceHideButton;
      AppCompatImageView balanceHideButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceHideButton == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.cardsLockLockContainer;
      FrameLayout cardsLockLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsLockLockContainer == null) {
        break missingId;
      }

      id = R.id.centralBalanceProgress;
      ProgressBar centralBalanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (centralBalanceProgress == null) {
        break missingId;
      }

      id = R.id.centralItemMainAmount;
      MaterialTextView centralItemMainAmount = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainAmount == null) {
        break missingId;
      }

      id = R.id.centralItemMainAmountContainer;
      FrameLayout centralItemMainAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainAmountContainer == null) {
        break missingId;
      }

      id = R.id.centralItemMainCurrency;
      MaterialTextView centralItemMainCurrency = ViewBindings.findChildViewById(rootView, id);
      if (centralItemMainCurrency == null) {
        break missingId;
      }

      id = R.id.centralToolbar;
      IpakToolbar centralToolbar = ViewBindings.findChildViewById(rootView, id);
      if (centralToolbar == null) {
        break missingId;
      }

      id = R.id.creditContainer;
      LinearLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      // Resource ids mix camelCase and snake_case, so an id does not always match its field name,
      // for example credit_icon for creditIcon; renaming a field does not change which id is
      // looked up.
      id = R.id.credit_icon;
      AppCompatImageView creditIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.credit_loader;
      SpinKitView creditLoader = ViewBindings.findChildViewById(rootView, id);
      if (creditLoader == null) {
        break missingId;
      }

      id = R.id.creditsLockContainer;
      FrameLayout creditsLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsLockContainer == null) {
        break missingId;
      }

      id = R.id.currencyChangeButton;
      AppCompatImageView currencyChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (currencyChangeButton == null) {
        break missingId;
      }

      id = R.id.depositContainer;
      LinearLayout depositContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositContainer == null) {
        break missingId;
      }

      id = R.id.deposit_icon;
      AppCompatImageView depositIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositIcon == null) {
        break missingId;
      }

      id = R.id.deposit_loader;
      SpinKitView depositLoader = ViewBindings.findChildViewById(rootView, id);
      if (depositLoader == null) {
        break missingId;
      }

      id = R.id.depositsLockContainer;
      FrameLayout depositsLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositsLockContainer == null) {
        break missingId;
      }

      // No lookup and no null check here: the root fills homeImageView directly, and this cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout homeImageView = (FrameLayout) rootView;

      id = R.id.loading;
      // Looked up as a plain View because only the nested binding below knows the types inside it.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested layout is bound right after the null check, so a failure inside it surfaces
      // before the remaining lookups run.
      ItemHistoryLoadingBinding binding_loading = ItemHistoryLoadingBinding.bind(loading);

      id = R.id.main_amount_frame;
      LinearLayout mainAmountFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainAmountFrame == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.noIdentContainer;
      FrameLayout noIdentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noIdentContainer == null) {
        break missingId;
      }

      id = R.id.overall_balance;
      MaterialTextView overallBalance = ViewBindings.findChildViewById(rootView, id);
      if (overallBalance == null) {
        break missingId;
      }

      id = R.id.showBalanceText;
      MaterialTextView showBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (showBalanceText == null) {
        break missingId;
      }

      id = R.id.snow_fall_view;
      SnowfallView snowFallView = ViewBindings.findChildViewById(rootView, id);
      if (snowFallView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.widgetNoIdent;
      View widgetNoIdent = ViewBindings.findChildViewById(rootView, id);
      if (widgetNoIdent == null) {
        break missingId;
      }
      // Same pattern as loading: find the nested root as a View, then let its own binding resolve
      // its children.
      HomeNoidentWidgetLayoutBinding binding_widgetNoIdent = HomeNoidentWidgetLayoutBinding.bind(widgetNoIdent);

      id = R.id.widgetRecyclerView;
      RecyclerView widgetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as homeImageView.
      return new FragmentNewHomeWidgetBinding((FrameLayout) rootView, addCardButton,
          backgroundWrapperOfRecyclerView, balanceHideButton, cardsContainer,
          cardsLockLockContainer, centralBalanceProgress, centralItemMainAmount,
          centralItemMainAmountContainer, centralItemMainCurrency, centralToolbar, creditContainer,
          creditIcon, creditLoader, creditsLockContainer, currencyChangeButton, depositContainer,
          depositIcon, depositLoader, depositsLockContainer, homeImageView, binding_loading,
          mainAmountFrame, nestedscroll, noIdentContainer, overallBalance, showBalanceText,
          snowFallView, swipeRefreshLayout, binding_widgetNoIdent, widgetRecyclerView);
    }
    // getResourceName turns the numeric id of the first missing view into its package:type/entry
    // name, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
