/*
 * Binds the ipak_mini_card_shimmer_layout resource, whose root is a ShimmerFrameLayout and whose
 * named descendants use the same R.id constants as the card views bound for ipak_mini_card_layut.
 * inflate passes the new root to bind, which resolves six descendants in a fixed order. bind fails
 * with a NullPointerException naming the first id it cannot find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravilor.app.R;

public final class IpakMiniCardShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Five of the six fields are typed only as View, so the layout can put any kind of view under
   * these ids; only rootContainer must be a ConstraintLayout.
   */
  @NonNull
  public final View cardBalanceTextView;

  @NonNull
  public final View cardLogoImageViewContainer;

  @NonNull
  public final View cardPanTextView;

  @NonNull
  public final View cardTitleTextView;

  @NonNull
  public final View cardtypeTextView;

  @NonNull
  public final ConstraintLayout rootContainer;

  private IpakMiniCardShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cardBalanceTextView, @NonNull View cardLogoImageViewContainer,
      @NonNull View cardPanTextView, @NonNull View cardTitleTextView, @NonNull View cardtypeTextView,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.cardBalanceTextView = cardBalanceTextView;
    this.cardLogoImageViewContainer = cardLogoImageViewContainer;
    this.cardPanTextView = cardPanTextView;
    this.cardTitleTextView = cardTitleTextView;
    this.cardtypeTextView = cardtypeTextView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakMiniCardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting a parent yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakMiniCardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, which is what
    // bind expects; attachToParent true relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.ipak_mini_card_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakMiniCardShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardBalanceTextView;
      View cardBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTextView == null) {
        break missingId;
      }

      id = R.id.cardLogoImageViewContainer;
      View cardLogoImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoImageViewContainer == null) {
        break missingId;
      }

      id = R.id.cardPanTextView;
      View cardPanTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardPanTextView == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      View cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = R.id.cardtypeTextView;
      View cardtypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardtypeTextView == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      // Assigning the generic lookup result to ConstraintLayout adds a cast, so a view under
      // rootContainer of another class throws a ClassCastException rather than reaching the
      // missing-id path.
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The ShimmerFrameLayout cast happens only after all six lookups succeed.
      return new IpakMiniCardShimmerLayoutBinding((ShimmerFrameLayout) rootView, cardBalanceTextView,
          cardLogoImageViewContainer, cardPanTextView, cardTitleTextView, cardtypeTextView,
          rootContainer);
    }
    // With, say, cardPanTextView absent, id still equals R.id.cardPanTextView here, and the
    // message ends in a name of the form package:id/cardPanTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
