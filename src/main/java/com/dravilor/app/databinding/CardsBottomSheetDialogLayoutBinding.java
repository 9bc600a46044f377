/*
 * Binds the cards_bottom_sheet_dialog_layout, a LinearLayoutCompat holding ten required child
 * views: images, texts, a list and several containers. Callers use inflate to build the tree or
 * bind to wrap an existing one; either way bind must find all ten children before a binding is
 * created. The lookups run in the order of the constructor's parameters, and the first one that
 * comes back null ends the block with its ID kept for the error. Nothing here chooses which
 * container is visible; the fields only expose the views.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CardsBottomSheetDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView deliveryImage;

  @NonNull
  public final LinearLayoutCompat emptyViewContainer;

  @NonNull
  public final LinearLayoutCompat loaderContainer;

  @NonNull
  public final AppCompatTextView noCardsText;

  @NonNull
  public final AppCompatTextView orderCardText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView topImageView;

  /**
   * Only bind calls this, with every argument already checked, so all ten public fields are
   * non-null for the life of the binding.
   */
  private CardsBottomSheetDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView deliveryImage,
      @NonNull LinearLayoutCompat emptyViewContainer,
      @NonNull LinearLayoutCompat loaderContainer, @NonNull AppCompatTextView noCardsText,
      @NonNull AppCompatTextView orderCardText, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayoutCompat titleContainer, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView topImageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deliveryImage = deliveryImage;
    this.emptyViewContainer = emptyViewContainer;
    this.loaderContainer = loaderContainer;
    this.noCardsText = noCardsText;
    this.orderCardText = orderCardText;
    this.recyclerview = recyclerview;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching it, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; parent only gives layout parameters, and
    // attaching happens through parent.addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cards_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break always leaves id on the view that failed;
    // if only recyclerview were missing, closeButton through orderCardText would be found and id
    // would be R.id.recyclerview.
    missingId: {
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

      id = R.id.emptyViewContainer;
      LinearLayoutCompat emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.loaderContainer;
      LinearLayoutCompat loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.noCardsText;
      AppCompatTextView noCardsText = ViewBindings.findChildViewById(rootView, id);
      if (noCardsText == null) {
        break missingId;
      }

      id = R.id.orderCardText;
      AppCompatTextView orderCardText = ViewBindings.findChildViewById(rootView, id);
      if (orderCardText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topImageView;
      AppCompatImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a layout whose root is another type throws
      // ClassCastException here even when every child was found.
      return new CardsBottomSheetDialogLayoutBinding((LinearLayoutCompat) rootView, closeButton,
          deliveryImage, emptyViewContainer, loaderContainer, noCardsText, orderCardText,
          recyclerview, titleContainer, titleText, topImageView);
    }
    // Only reached through a break, so id always holds a value set inside the block; the
    // NullPointerException carries the resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
