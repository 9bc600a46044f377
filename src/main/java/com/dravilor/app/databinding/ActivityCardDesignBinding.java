/*
 * Binds the activity_card_design layout to eleven typed child views plus its ConstraintLayout
 * root. The inflate overloads build the tree from the layout resource and always end in bind. bind
 * walks the eleven ids in a fixed order, keeps each found view in a local, and calls the private
 * constructor only after the last lookup succeeds. If any lookup returns null, the walk stops, and
 * a NullPointerException carrying that view's resource name is thrown instead of returning a
 * partly filled binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;

public final class ActivityCardDesignBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout. getRoot returns it, and all eleven public
   * fields were found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat advantagesContainer;

  @NonNull
  public final AppCompatTextView advantagesTitle;

  @NonNull
  public final IpakButton2 buttonIssueCard;

  @NonNull
  public final AppCompatImageView imgCurrentDesignCard;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgWatermark;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final AppCompatTextView offerBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IpakToolbar2 toolbar;

  @NonNull
  public final TextView tvAmountService;

  private ActivityCardDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat advantagesContainer,
      @NonNull AppCompatTextView advantagesTitle, @NonNull IpakButton2 buttonIssueCard,
      @NonNull AppCompatImageView imgCurrentDesignCard, @NonNull AppCompatImageView imgEdit,
      @NonNull AppCompatImageView imgWatermark, @NonNull IpakLoader loader,
      @NonNull AppCompatTextView offerBtn, @NonNull RecyclerView recycler,
      @NonNull IpakToolbar2 toolbar, @NonNull TextView tvAmountService) {
    this.rootView = rootView;
    this.advantagesContainer = advantagesContainer;
    this.advantagesTitle = advantagesTitle;
    this.buttonIssueCard = buttonIssueCard;
    this.imgCurrentDesignCard = imgCurrentDesignCard;
    this.imgEdit = imgEdit;
    this.imgWatermark = imgWatermark;
    this.loader = loader;
    this.offerBtn = offerBtn;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvAmountService = tvAmountService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against a parent, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCardDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the root is added with addView
   * afterwards. That call needs parent to be non-null even though the parameter is marked
   * nullable.
   */
  @NonNull
  public static ActivityCardDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so when a break happens it names the view that
    // failed. For example, if the first eight views are found and recycler is not, id equals
    // R.id.recycler, the message names recycler, and toolbar and tvAmountService are never looked
    // up.
    missingId: {
      id = R.id.advantagesContainer;
      LinearLayoutCompat advantagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (advantagesContainer == null) {
        break missingId;
      }

      id = R.id.advantagesTitle;
      AppCompatTextView advantagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (advantagesTitle == null) {
        break missingId;
      }

      id = R.id.buttonIssueCard;
      IpakButton2 buttonIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonIssueCard == null) {
        break missingId;
      }

      id = R.id.imgCurrentDesignCard;
      AppCompatImageView imgCurrentDesignCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentDesignCard == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgWatermark;
      AppCompatImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.offerBtn;
      AppCompatTextView offerBtn = ViewBindings.findChildViewById(rootView, id);
      if (offerBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountService;
      TextView tvAmountService = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountService == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; other root types throw
      // ClassCastException after all lookups have passed.
      return new ActivityCardDesignBinding((ConstraintLayout) rootView, advantagesContainer,
          advantagesTitle, buttonIssueCard, imgCurrentDesignCard, imgEdit, imgWatermark, loader,
          offerBtn, recycler, toolbar, tvAmountService);
    }
    // Reached only through a break, and getResourceName turns the stored id into a package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
