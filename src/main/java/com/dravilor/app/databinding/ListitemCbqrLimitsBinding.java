/*
 * Binds the listitem_cbqr_limits layout, a ConstraintLayout root holding eight children, among
 * them two nested ConstraintLayouts. The inflate overloads inflate the layout and call bind. bind
 * looks up each child by id in declaration order and stops at the first miss, throwing a
 * NullPointerException with that id's resource name. With all eight found it builds an instance
 * that keeps them in final fields.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemCbqrLimitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup searches below the root, so bottomContainer and topContainer are found whether they
   * sit directly under it or deeper.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageView daysBackground;

  @NonNull
  public final AppCompatImageView daysImage;

  @NonNull
  public final TextView keyAvailableTextView;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView valueAvailableTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private and called only from bind. Several parameters are TextViews, so their order must match
   * bind's call exactly.
   */
  private ListitemCbqrLimitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatImageView daysBackground,
      @NonNull AppCompatImageView daysImage, @NonNull TextView keyAvailableTextView,
      @NonNull TextView keyTextView, @NonNull ConstraintLayout topContainer,
      @NonNull TextView valueAvailableTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.daysBackground = daysBackground;
    this.daysImage = daysImage;
    this.keyAvailableTextView = keyAvailableTextView;
    this.keyTextView = keyTextView;
    this.topContainer = topContainer;
    this.valueAvailableTextView = valueAvailableTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCbqrLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCbqrLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it; addView below attaches only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_cbqr_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCbqrLimitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // On a failed lookup, break jumps straight to the throw with id naming that view. For example,
    // a missing daysImage leaves id as R.id.daysImage, and the five later lookups are skipped.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.daysBackground;
      AppCompatImageView daysBackground = ViewBindings.findChildViewById(rootView, id);
      if (daysBackground == null) {
        break missingId;
      }

      id = R.id.daysImage;
      AppCompatImageView daysImage = ViewBindings.findChildViewById(rootView, id);
      if (daysImage == null) {
        break missingId;
      }

      id = R.id.keyAvailableTextView;
      TextView keyAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyAvailableTextView == null) {
        break missingId;
      }

      id = R.id.keyTextView;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.valueAvailableTextView;
      TextView valueAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueAvailableTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new ListitemCbqrLimitsBinding((ConstraintLayout) rootView, bottomContainer,
          daysBackground, daysImage, keyAvailableTextView, keyTextView, topContainer,
          valueAvailableTextView, valueTextView);
    }
    // getResourceName gives the full resource name of the id that failed, which the message then
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
