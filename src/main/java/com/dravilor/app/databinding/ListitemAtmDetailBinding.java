/*
 * Binds a layout whose root is a LinearLayoutCompat and whose ten required descendants are five
 * image views and five text views. Both inflate overloads funnel into bind, which may also be used
 * on an already inflated view. bind resolves the ten IDs one after another and stops at the first
 * one missing, throwing a NullPointerException that names it. A successful bind returns an
 * instance holding final references, so callers update the views through the fields and never look
 * them up again.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemAtmDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView UzcardIcon;

  @NonNull
  public final TextView UzcardTitle;

  @NonNull
  public final ImageView VisaUnionPayIcon;

  @NonNull
  public final TextView VisaUnionPayTitle;

  /**
   * cashInIcon and cashOutUsdIcon are declared as AppCompatImageView while the other three icons
   * are plain ImageView. The view at each ID must match its declared type, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView cashInIcon;

  @NonNull
  public final TextView cashInTitle;

  @NonNull
  public final AppCompatImageView cashOutUsdIcon;

  @NonNull
  public final TextView cashOutUsdTitle;

  @NonNull
  public final ImageView exchangeIcon;

  @NonNull
  public final TextView exchangeTitle;

  private ListitemAtmDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView UzcardIcon, @NonNull TextView UzcardTitle,
      @NonNull ImageView VisaUnionPayIcon, @NonNull TextView VisaUnionPayTitle,
      @NonNull AppCompatImageView cashInIcon, @NonNull TextView cashInTitle,
      @NonNull AppCompatImageView cashOutUsdIcon, @NonNull TextView cashOutUsdTitle,
      @NonNull ImageView exchangeIcon, @NonNull TextView exchangeTitle) {
    this.rootView = rootView;
    this.UzcardIcon = UzcardIcon;
    this.UzcardTitle = UzcardTitle;
    this.VisaUnionPayIcon = VisaUnionPayIcon;
    this.VisaUnionPayTitle = VisaUnionPayTitle;
    this.cashInIcon = cashInIcon;
    this.cashInTitle = cashInTitle;
    this.cashOutUsdIcon = cashOutUsdIcon;
    this.cashOutUsdTitle = cashOutUsdTitle;
    this.exchangeIcon = exchangeIcon;
    this.exchangeTitle = exchangeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAtmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root then gets no layout params from a container
    // until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAtmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent here only shapes layout params. Attaching is left
    // to addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_atm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAtmDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before every search so it always holds the ID that failed. For example, if cashInTitle is
    // missing, the four lookups after it are skipped and the message names cashInTitle.
    missingId: {
      id = R.id.UzcardIcon;
      ImageView UzcardIcon = ViewBindings.findChildViewById(rootView, id);
      if (UzcardIcon == null) {
        break missingId;
      }

      id = R.id.UzcardTitle;
      TextView UzcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (UzcardTitle == null) {
        break missingId;
      }

      id = R.id.VisaUnionPayIcon;
      ImageView VisaUnionPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (VisaUnionPayIcon == null) {
        break missingId;
      }

      id = R.id.VisaUnionPayTitle;
      TextView VisaUnionPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (VisaUnionPayTitle == null) {
        break missingId;
      }

      id = R.id.cashInIcon;
      AppCompatImageView cashInIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashInIcon == null) {
        break missingId;
      }

      id = R.id.cashInTitle;
      TextView cashInTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashInTitle == null) {
        break missingId;
      }

      id = R.id.cashOutUsdIcon;
      AppCompatImageView cashOutUsdIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashOutUsdIcon == null) {
        break missingId;
      }

      id = R.id.cashOutUsdTitle;
      TextView cashOutUsdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashOutUsdTitle == null) {
        break missingId;
      }

      id = R.id.exchangeIcon;
      ImageView exchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIcon == null) {
        break missingId;
      }

      id = R.id.exchangeTitle;
      TextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root itself must be a LinearLayoutCompat,
      // or this cast throws ClassCastException.
      return new ListitemAtmDetailBinding((LinearLayoutCompat) rootView, UzcardIcon, UzcardTitle,
          VisaUnionPayIcon, VisaUnionPayTitle, cashInIcon, cashInTitle, cashOutUsdIcon,
          cashOutUsdTitle, exchangeIcon, exchangeTitle);
    }
    // The exception text joins the fixed prefix with the resource's full name, resolved through
    // the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
