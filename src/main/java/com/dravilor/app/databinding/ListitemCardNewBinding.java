/*
 * Binds the listitem_card_new layout: a ConstraintLayout root with three child views, the first of
 * them an IpakCardNew. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each child by id in order and throws a NullPointerException naming the first missing one. When
 * all three are found, it wraps them in an instance whose final fields stay set for its life.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew;

public final class ListitemCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakCardNew cardItem;

  @NonNull
  public final AppCompatImageView coin;

  @NonNull
  public final FrameLayout yellowFrame;

  private ListitemCardNewBinding(@NonNull ConstraintLayout rootView, @NonNull IpakCardNew cardItem,
      @NonNull AppCompatImageView coin, @NonNull FrameLayout yellowFrame) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.coin = coin;
    this.yellowFrame = yellowFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching only happens through addView below, and only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCardNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id at the view that was not found. For example, a missing
    // coin view leaves id as R.id.coin.
    missingId: {
      id = R.id.cardItem;
      // The lookup result is assigned to the declared type without a check, so an IpakCardNew id
      // pointing at another view class fails with a ClassCastException, not the missing-view
      // exception.
      IpakCardNew cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.coin;
      AppCompatImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.yellowFrame;
      FrameLayout yellowFrame = ViewBindings.findChildViewById(rootView, id);
      if (yellowFrame == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast needs the root to be a
      // ConstraintLayout.
      return new ListitemCardNewBinding((ConstraintLayout) rootView, cardItem, coin, yellowFrame);
    }
    // Converts the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
