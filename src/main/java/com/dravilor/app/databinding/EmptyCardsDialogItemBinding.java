/*
 * Gives typed access to the views of the empty_cards_dialog_item layout. inflate inflates the
 * layout, optionally adds it to a parent and calls bind. bind looks up thirteen children by ID in
 * a fixed order and fails with the resource name of the first one missing. Every public field
 * comes from a child lookup; none of them is the root view, which is reached only through getRoot.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class EmptyCardsDialogItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addCard;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView deliveryImage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView noCardsText;

  @NonNull
  public final LinearLayoutCompat openVirtualCard;

  @NonNull
  public final LinearLayoutCompat orderCard;

  @NonNull
  public final AppCompatTextView orderCardText;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView topImage;

  /**
   * Only bind calls this, once every view has been found, so no field is ever null.
   */
  private EmptyCardsDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addCard, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView deliveryImage, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView noCardsText, @NonNull LinearLayoutCompat openVirtualCard,
      @NonNull LinearLayoutCompat orderCard, @NonNull AppCompatTextView orderCardText,
      @NonNull Space space, @NonNull AppCompatTextView title,
      @NonNull LinearLayoutCompat titleContainer, @NonNull TextView titleText,
      @NonNull AppCompatImageView topImage) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.closeButton = closeButton;
    this.deliveryImage = deliveryImage;
    this.imageView = imageView;
    this.noCardsText = noCardsText;
    this.openVirtualCard = openVirtualCard;
    this.orderCard = orderCard;
    this.orderCardText = orderCardText;
    this.space = space;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCardsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root unattached and without LayoutParams from a parent; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCardsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which is what
    // bind must receive; parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.empty_cards_dialog_item, parent, false);
    // parent has to be non-null whenever this flag is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCardsDialogItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the view that caused it.
    int id;
    // A null from any lookup leaves this block early and reaches the throw; success ends in the
    // return inside the block.
    missingId: {
      id = R.id.addCard;
      // The search runs over rootView's children in the order below and stops at the first miss,
      // so with addCard and title both absent the message names addCard.
      LinearLayoutCompat addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryImage;
      AppCompatImageView deliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.noCardsText;
      AppCompatTextView noCardsText = ViewBindings.findChildViewById(rootView, id);
      if (noCardsText == null) {
        break missingId;
      }

      id = R.id.openVirtualCard;
      LinearLayoutCompat openVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (openVirtualCard == null) {
        break missingId;
      }

      id = R.id.orderCard;
      LinearLayoutCompat orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.orderCardText;
      AppCompatTextView orderCardText = ViewBindings.findChildViewById(rootView, id);
      if (orderCardText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topImage;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException if the layout root is
      // some other type, even though every child was found.
      return new EmptyCardsDialogItemBinding((ConstraintLayout) rootView, addCard, closeButton,
          deliveryImage, imageView, noCardsText, openVirtualCard, orderCard, orderCardText, space,
          title, titleContainer, titleText, topImage);
    }
    // Resolves the numeric ID to its resource name, in the form package:id/entry, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
