/*
 * Holds typed references to the nine child views of the listitem_card_history layout, whose root
 * is a LinearLayout, so callers read them as fields instead of searching the view tree. Both
 * inflate overloads end in bind, and the private constructor is reachable only through bind. bind
 * looks up each child by id in a fixed order. It stops at the first id it cannot find and throws a
 * NullPointerException naming it; otherwise it passes every view to the constructor. getRoot hands
 * back the row's root view for placing in a parent or list.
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

public final class ListitemCardHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerFirstItem;

  @NonNull
  public final View dividerFollowingItem;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMerchantName;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded; the fields
   * are final and never null afterwards.
   */
  private ListitemCardHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerFirstItem, @NonNull View dividerFollowingItem,
      @NonNull ImageView statusIcon, @NonNull TextView textAmount, @NonNull TextView textCurrency,
      @NonNull TextView textDate, @NonNull TextView textMerchantName, @NonNull TextView textTag,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.dividerFirstItem = dividerFirstItem;
    this.dividerFollowingItem = dividerFollowingItem;
    this.statusIcon = statusIcon;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textMerchantName = textMerchantName;
    this.textTag = textTag;
    this.textTime = textTime;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View type of the interface
   * method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ListitemCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the inflater use the parent's layout
    // params without adding the view, and keeps the returned root equal to the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.listitem_card_history, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree has these ids, for example a recycled row, not
   * only on views made by inflate.
   */
  @NonNull
  public static ListitemCardHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below. For example, if both dividers are found but statusIcon is not, id holds
    // R.id.statusIcon and the message names that resource.
    missingId: {
      id = R.id.dividerFirstItem;
      View dividerFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirstItem == null) {
        break missingId;
      }

      id = R.id.dividerFollowingItem;
      View dividerFollowingItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerFollowingItem == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textMerchantName;
      TextView textMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (textMerchantName == null) {
        break missingId;
      }

      id = R.id.textTag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type fails here with a
      // ClassCastException even when all children were found.
      return new ListitemCardHistoryBinding((LinearLayout) rootView, dividerFirstItem,
          dividerFollowingItem, statusIcon, textAmount, textCurrency, textDate, textMerchantName,
          textTag, textTime);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
