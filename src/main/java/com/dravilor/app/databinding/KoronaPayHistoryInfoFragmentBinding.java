/*
 * Binds the korona_pay_history_info_fragment layout, whose root is a ConstraintLayout, to four
 * typed children: a RecyclerView, two MaterialCardView buttons and a ConstraintLayout. Both
 * inflate overloads end in bind, which resolves each child once by id and hands them to the
 * private constructor; getRoot then returns the root that was passed to bind.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class KoronaPayHistoryInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final MaterialCardView refundButton;

  @NonNull
  public final MaterialCardView repeatButton;

  @NonNull
  public final ConstraintLayout repeatLayout;

  private KoronaPayHistoryInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailRecyclerView, @NonNull MaterialCardView refundButton,
      @NonNull MaterialCardView repeatButton, @NonNull ConstraintLayout repeatLayout) {
    this.rootView = rootView;
    this.detailRecyclerView = detailRecyclerView;
    this.refundButton = refundButton;
    this.repeatButton = repeatButton;
    this.repeatLayout = repeatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KoronaPayHistoryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only lends layout parameters during inflation. Attaching happens afterwards
   * through addView, which throws NullPointerException if attachToParent is true and parent is
   * null.
   */
  @NonNull
  public static KoronaPayHistoryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.korona_pay_history_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children in order, recording each id before its lookup, so the first null
   * result leaves id pointing at the missing view. For instance, a layout without refundButton
   * stops there, and repeatButton and repeatLayout are never searched.
   */
  @NonNull
  public static KoronaPayHistoryInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.refundButton;
      MaterialCardView refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      MaterialCardView repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.repeatLayout;
      ConstraintLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child was found.
      return new KoronaPayHistoryInfoFragmentBinding((ConstraintLayout) rootView,
          detailRecyclerView, refundButton, repeatButton, repeatLayout);
    }
    // The message carries the resource name rather than the bare integer id, so the missing view
    // can be identified from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
