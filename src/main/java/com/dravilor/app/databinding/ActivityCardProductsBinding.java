/*
 * Turns the activity_card_products layout into one object with a typed, non-null field for each
 * required view. Either inflate overload builds the view tree from that layout and passes its root
 * to bind. bind can also be called directly on a root that already exists. bind looks up seventeen
 * ids under the root, one after another. It either passes all of them to the private constructor
 * or throws as soon as one is absent, so a returned binding never holds a null view. Callers show
 * getRoot and reach the children through the public fields.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoadingDots;
import com.dravilor.mobile.view.IpakProgress;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.cardorderdetails.IpakCardOrderDetails;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once there, so a binding points at the same views for its whole life.
 */
public final class ActivityCardProductsBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot. bind casts the given
   * root to LinearLayout, so the layout's top-level view must be one, or a ClassCastException is
   * thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationLoanQuestion;

  @NonNull
  public final LinearLayout applicationProgressContainer;

  @NonNull
  public final TextView applicationStatusMessage;

  @NonNull
  public final IpakLoadingDots aviWaiting;

  @NonNull
  public final IpakButton2 buttonIssueCard;

  @NonNull
  public final IpakButton2 buttonIssueCard2;

  @NonNull
  public final IpakCardOrderDetails cardOrderDetails;

  @NonNull
  public final LinearLayout cardProductDetailsContainer;

  @NonNull
  public final FrameLayout flCustomDesignSwitch;

  @NonNull
  public final IpakProgress imageProgress;

  @NonNull
  public final AppCompatImageView imgCustomDesignCard;

  @NonNull
  public final AppCompatImageView imgWatermark;

  @NonNull
  public final LinearLayout lyCustomDesign;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final IpakSwitch switchCustomDesign;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * Stores the views as bind found them and checks nothing itself, so the non-null promise rests
   * on bind having tested each argument first.
   */
  private ActivityCardProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationLoanQuestion,
      @NonNull LinearLayout applicationProgressContainer,
      @NonNull TextView applicationStatusMessage, @NonNull IpakLoadingDots aviWaiting,
      @NonNull IpakButton2 buttonIssueCard, @NonNull IpakButton2 buttonIssueCard2,
      @NonNull IpakCardOrderDetails cardOrderDetails,
      @NonNull LinearLayout cardProductDetailsContainer,
      @NonNull FrameLayout flCustomDesignSwitch, @NonNull IpakProgress imageProgress,
      @NonNull AppCompatImageView imgCustomDesignCard, @NonNull AppCompatImageView imgWatermark,
      @NonNull LinearLayout lyCustomDesign, @NonNull LinearLayout pickerContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull IpakSwitch switchCustomDesign,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.applicationLoanQuestion = applicationLoanQuestion;
    this.applicationProgressContainer = applicationProgressContainer;
    this.applicationStatusMessage = applicationStatusMessage;
    this.aviWaiting = aviWaiting;
    this.buttonIssueCard = buttonIssueCard;
    this.buttonIssueCard2 = buttonIssueCard2;
    this.cardOrderDetails = cardOrderDetails;
    this.cardProductDetailsContainer = cardProductDetailsContainer;
    this.flCustomDesignSwitch = flCustomDesignSwitch;
    this.imageProgress = imageProgress;
    this.imgCustomDesignCard = imgCustomDesignCard;
    this.imgWatermark = imgWatermark;
    this.lyCustomDesign = lyCustomDesign;
    this.pickerContainer = pickerContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchCustomDesign = switchCustomDesign;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that was inflated or passed to bind, which is the view a caller
   * attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no container, the inflater builds no layout
   * params for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityCardProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityCardProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attaching is false here. The inflater can then use parent to build
    // the root's layout params, while adding the view is left to the next step.
    View root = inflater.inflate(R.layout.activity_card_products, parent, false);
    // Adding by hand keeps root as the inflated layout root. An inflater asked to attach would
    // return parent instead, which is the wrong view to pass to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The return at the end of this labeled block is the only normal way out. Code after the block
    // runs only after a break.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found. For example, if applicationLoanQuestion is present and applicationProgressContainer
      // is absent, id holds R.id.applicationProgressContainer when control leaves. Each result is
      // also cast to its declared type, so a view of another class under that id throws
      // ClassCastException.
      id = R.id.applicationLoanQuestion;
      TextView applicationLoanQuestion = ViewBindings.findChildViewById(rootView, id);
      if (applicationLoanQuestion == null) {
        break missingId;
      }

      id = R.id.applicationProgressContainer;
      LinearLayout applicationProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (applicationProgressContainer == null) {
        break missingId;
      }

      id = R.id.applicationStatusMessage;
      TextView applicationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (applicationStatusMessage == null) {
        break missingId;
      }

      id = R.id.aviWaiting;
      IpakLoadingDots aviWaiting = ViewBindings.findChildViewById(rootView, id);
      if (aviWaiting == null) {
        break missingId;
      }

      id = R.id.buttonIssueCard;
      IpakButton2 buttonIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonIssueCard == null) {
        break missingId;
      }

      id = R.id.buttonIssueCard2;
      IpakButton2 buttonIssueCard2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonIssueCard2 == null) {
        break missingId;
      }

      id = R.id.cardOrderDetails;
      IpakCardOrderDetails cardOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderDetails == null) {
        break missingId;
      }

      id = R.id.cardProductDetailsContainer;
      LinearLayout cardProductDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardProductDetailsContainer == null) {
        break missingId;
      }

      id = R.id.flCustomDesignSwitch;
      FrameLayout flCustomDesignSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flCustomDesignSwitch == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      IpakProgress imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.imgCustomDesignCard;
      AppCompatImageView imgCustomDesignCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomDesignCard == null) {
        break missingId;
      }

      id = R.id.imgWatermark;
      AppCompatImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.lyCustomDesign;
      LinearLayout lyCustomDesign = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomDesign == null) {
        break missingId;
      }

      id = R.id.pickerContainer;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchCustomDesign;
      IpakSwitch switchCustomDesign = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomDesign == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. Because the lookups run in this fixed
      // order, only the first absent view is reported when several are missing.
      return new ActivityCardProductsBinding((LinearLayout) rootView, applicationLoanQuestion,
          applicationProgressContainer, applicationStatusMessage, aviWaiting, buttonIssueCard,
          buttonIssueCard2, cardOrderDetails, cardProductDetailsContainer, flCustomDesignSwitch,
          imageProgress, imgCustomDesignCard, imgWatermark, lyCustomDesign, pickerContainer,
          swipeRefreshLayout, switchCustomDesign, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing toolbar, for example, yields a message ending in ":id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
