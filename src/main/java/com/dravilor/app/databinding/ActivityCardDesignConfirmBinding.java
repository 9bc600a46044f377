/*
 * Binds the activity_card_design_confirm layout to seven typed child views and its
 * ConstraintLayout root. inflate produces the tree from the layout resource and passes the root to
 * bind. bind resolves the seven ids one after another and constructs the binding only when all of
 * them are present. The first absent view stops the process, and its resource name is reported in
 * a NullPointerException, so callers either get a fully populated binding or an exception.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class ActivityCardDesignConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonCancelCard and buttonIssueCard share the IpakButton2 type but come from separate ids, so
   * each is checked and can be reported missing on its own.
   */
  @NonNull
  public final IpakButton2 buttonCancelCard;

  @NonNull
  public final IpakButton2 buttonIssueCard;

  @NonNull
  public final ImageView imgCustomCard;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakItemPicker mItemsPicker;

  @NonNull
  public final TextView preview;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityCardDesignConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 buttonCancelCard, @NonNull IpakButton2 buttonIssueCard,
      @NonNull ImageView imgCustomCard, @NonNull IpakLoader loader,
      @NonNull IpakItemPicker mItemsPicker, @NonNull TextView preview,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.buttonCancelCard = buttonCancelCard;
    this.buttonIssueCard = buttonIssueCard;
    this.imgCustomCard = imgCustomCard;
    this.loader = loader;
    this.mItemsPicker = mItemsPicker;
    this.preview = preview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDesignConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached even when attachToParent is true, then added with addView, so
   * a null parent with attachToParent true throws at that call.
   */
  @NonNull
  public static ActivityCardDesignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_design_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDesignConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the error message. If both mItemsPicker and preview are missing, the break
    // after mItemsPicker's lookup leaves id at R.id.mItemsPicker, so only that name appears and
    // preview and toolbar are not searched.
    missingId: {
      id = R.id.buttonCancelCard;
      IpakButton2 buttonCancelCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelCard == null) {
        break missingId;
      }

      id = R.id.buttonIssueCard;
      IpakButton2 buttonIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonIssueCard == null) {
        break missingId;
      }

      id = R.id.imgCustomCard;
      ImageView imgCustomCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomCard == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mItemsPicker;
      IpakItemPicker mItemsPicker = ViewBindings.findChildViewById(rootView, id);
      if (mItemsPicker == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here even
      // though every child view was found.
      return new ActivityCardDesignConfirmBinding((ConstraintLayout) rootView, buttonCancelCard,
          buttonIssueCard, imgCustomCard, loader, mItemsPicker, preview, toolbar);
    }
    // Runs only after a break, using the id left by the failed lookup to build a package:id/name
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
