/*
 * Binds the views of the installment info layout to typed fields, so callers reach them without
 * their own lookups. Unlike an inflate that returns a new root, inflate here adds the layout's
 * views straight into the given parent and then binds against that parent. As a result, getRoot
 * hands back the caller's container rather than a view created by this class. bind walks a fixed
 * list of ten ids in order and stops at the first one not found, reporting it by resource name in
 * a NullPointerException. A binding is built only when every lookup succeeds.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class LayoutInstallmentInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView amountImpl;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final Group info;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView partnerClientImpl;

  @NonNull
  public final AppCompatTextView partnerClientView;

  @NonNull
  public final AppCompatTextView partnerCodeImpl;

  @NonNull
  public final AppCompatTextView partnerCodeView;

  @NonNull
  public final AppCompatTextView partnerPosImpl;

  @NonNull
  public final AppCompatTextView partnerPosView;

  private LayoutInstallmentInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView amountImpl, @NonNull AppCompatTextView amountView,
      @NonNull Group info, @NonNull View line2, @NonNull AppCompatTextView partnerClientImpl,
      @NonNull AppCompatTextView partnerClientView, @NonNull AppCompatTextView partnerCodeImpl,
      @NonNull AppCompatTextView partnerCodeView, @NonNull AppCompatTextView partnerPosImpl,
      @NonNull AppCompatTextView partnerPosView) {
    this.rootView = rootView;
    this.amountImpl = amountImpl;
    this.amountView = amountView;
    this.info = info;
    this.line2 = line2;
    this.partnerClientImpl = partnerClientImpl;
    this.partnerClientView = partnerClientView;
    this.partnerCodeImpl = partnerCodeImpl;
    this.partnerCodeView = partnerCodeView;
    this.partnerPosImpl = partnerPosImpl;
    this.partnerPosView = partnerPosView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstallmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test makes a null parent
    // fail with a clear "parent" message instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent and
    // returns parent, which is why the result is discarded and parent itself is bound next.
    inflater.inflate(R.layout.layout_installment_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInstallmentInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path; reaching the return means all ten views were found.
    missingId: {
      id = R.id.amountImpl;
      AppCompatTextView amountImpl = ViewBindings.findChildViewById(rootView, id);
      if (amountImpl == null) {
        break missingId;
      }

      id = R.id.amountView;
      AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.info;
      Group info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.partnerClientImpl;
      AppCompatTextView partnerClientImpl = ViewBindings.findChildViewById(rootView, id);
      if (partnerClientImpl == null) {
        break missingId;
      }

      id = R.id.partnerClientView;
      AppCompatTextView partnerClientView = ViewBindings.findChildViewById(rootView, id);
      if (partnerClientView == null) {
        break missingId;
      }

      id = R.id.partnerCodeImpl;
      AppCompatTextView partnerCodeImpl = ViewBindings.findChildViewById(rootView, id);
      if (partnerCodeImpl == null) {
        break missingId;
      }

      id = R.id.partnerCodeView;
      AppCompatTextView partnerCodeView = ViewBindings.findChildViewById(rootView, id);
      if (partnerCodeView == null) {
        break missingId;
      }

      id = R.id.partnerPosImpl;
      AppCompatTextView partnerPosImpl = ViewBindings.findChildViewById(rootView, id);
      if (partnerPosImpl == null) {
        break missingId;
      }

      id = R.id.partnerPosView;
      AppCompatTextView partnerPosView = ViewBindings.findChildViewById(rootView, id);
      if (partnerPosView == null) {
        break missingId;
      }

      return new LayoutInstallmentInfoBinding(rootView, amountImpl, amountView, info, line2,
          partnerClientImpl, partnerClientView, partnerCodeImpl, partnerCodeView, partnerPosImpl,
          partnerPosView);
    }
    // Turns the failing int id into its full resource name in package:type/entry form, so the
    // message names the view rather than a number; for example, a missing line2 yields a message
    // ending in ":id/line2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
