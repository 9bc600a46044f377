/*
 * Wraps a card-swapping item: a ShadowLayout root holding top and bottom CardBlockBig views and a
 * swap button. bind resolves the three children in the order bottom card, top card, swap button,
 * and throws on the first one absent. inflate builds R.layout.swapping_cards_item and hands the
 * tree to bind. All references are final and set once in the private constructor.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.swapping.CardBlockBig;
import com.dravilor.mobile.view.shadow.ShadowLayout;

public final class SwappingCardsItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Both card fields share the CardBlockBig type, so the compiler cannot catch swapped constructor
   * arguments. Passing top and bottom in the wrong order would silently exchange the two cards.
   */
  @NonNull
  public final CardBlockBig cardBlockBottom;

  @NonNull
  public final CardBlockBig cardBlockTop;

  @NonNull
  public final AppCompatImageView swapButton;

  private SwappingCardsItemBinding(@NonNull ShadowLayout rootView,
      @NonNull CardBlockBig cardBlockBottom, @NonNull CardBlockBig cardBlockTop,
      @NonNull AppCompatImageView swapButton) {
    this.rootView = rootView;
    this.cardBlockBottom = cardBlockBottom;
    this.cardBlockTop = cardBlockTop;
    this.swapButton = swapButton;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwappingCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwappingCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters to the inflated root. Attachment happens below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.swapping_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwappingCardsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The bottom card is checked first, so if both card blocks are absent the exception names
      // cardBlockBottom.
      id = R.id.cardBlockBottom;
      CardBlockBig cardBlockBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBlockBottom == null) {
        break missingId;
      }

      id = R.id.cardBlockTop;
      CardBlockBig cardBlockTop = ViewBindings.findChildViewById(rootView, id);
      if (cardBlockTop == null) {
        break missingId;
      }

      id = R.id.swapButton;
      AppCompatImageView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws ClassCastException even when all
      // three children were found.
      return new SwappingCardsItemBinding((ShadowLayout) rootView, cardBlockBottom, cardBlockTop,
          swapButton);
    }
    // getResourceName maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
