/*
 * Binds the activity_receipt_tsp layout: a LinearLayout root holding eight children. These are a
 * containerLayout LinearLayout, the print and titleImage ImageViews, a ProgressBar, three
 * TextViews for amount, currency and title, and a toolbar. inflate creates the tree and passes it
 * to bind, which can also wrap a tree inflated elsewhere. bind resolves all eight children in
 * field order and constructs the binding only once every one is found, so no field is left null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityReceiptTspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * containerLayout is a child LinearLayout distinct from the root; getRoot returns the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView print;

  /**
   * The ProgressBar is bound like every other child. The binding keeps no loading state, so
   * showing or hiding it is up to the caller.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityReceiptTspBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView print,
      @NonNull ProgressBar progress, @NonNull TextView textAmount, @NonNull TextView textCurrency,
      @NonNull TextView textTitle, @NonNull ImageView titleImage, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.print = print;
    this.progress = progress;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textTitle = textTitle;
    this.titleImage = titleImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptTspBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptTspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root. With true, LayoutInflater would return
    // the parent, and bind would search the parent's tree.
    View root = inflater.inflate(R.layout.activity_receipt_tsp, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptTspBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, R.id.containerLayout);
      if (containerLayout == null) {
        id = R.id.containerLayout;
        break missingId;
      }

      ImageView print = ViewBindings.findChildViewById(rootView, R.id.print);
      if (print == null) {
        id = R.id.print;
        break missingId;
      }

      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      // textAmount and textCurrency are separate views, so an amount and its currency are set
      // independently.
      TextView textAmount = ViewBindings.findChildViewById(rootView, R.id.textAmount);
      if (textAmount == null) {
        id = R.id.textAmount;
        break missingId;
      }

      TextView textCurrency = ViewBindings.findChildViewById(rootView, R.id.textCurrency);
      if (textCurrency == null) {
        id = R.id.textCurrency;
        break missingId;
      }

      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        id = R.id.textTitle;
        break missingId;
      }

      ImageView titleImage = ViewBindings.findChildViewById(rootView, R.id.titleImage);
      if (titleImage == null) {
        id = R.id.titleImage;
        break missingId;
      }

      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The arguments match the constructor's
      // parameter order, and several share the TextView or ImageView type, so they would swap
      // silently if reordered.
      return new ActivityReceiptTspBinding((LinearLayout) rootView, containerLayout, print,
          progress, textAmount, textCurrency, textTitle, titleImage, toolbar);
    }
    // Only the earliest missing ID is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
