/*
 * Binds the six child views of the international card item layout, whose root is a CardView, to
 * typed fields. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and pass the root to bind. bind resolves the children in a fixed order and throws
 * with the resource name of the first one it cannot find, so a returned instance never holds a
 * null field.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class InternationalCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View blockedCardVieww;

  @NonNull
  public final ImageView cardLogo;

  @NonNull
  public final TextView cardPan;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final TextView tvCardBalance;

  private InternationalCardItemLayoutBinding(@NonNull CardView rootView,
      @NonNull View blockedCardVieww, @NonNull ImageView cardLogo, @NonNull TextView cardPan,
      @NonNull RelativeLayout favoriteContainer, @NonNull TextView holderName,
      @NonNull TextView tvCardBalance) {
    this.rootView = rootView;
    this.blockedCardVieww = blockedCardVieww;
    this.cardLogo = cardLogo;
    this.cardPan = cardPan;
    this.favoriteContainer = favoriteContainer;
    this.holderName = holderName;
    this.tvCardBalance = tvCardBalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind receives the card root. Passing true here would make
    // inflate return the parent instead.
    View root = inflater.inflate(R.layout.international_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalCardItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order. The first missing child ends the block, and id names it in the
    // thrown NullPointerException.
    missingId: {
      id = R.id.blockedCardVieww;
      View blockedCardVieww = ViewBindings.findChildViewById(rootView, id);
      if (blockedCardVieww == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardPan;
      TextView cardPan = ViewBindings.findChildViewById(rootView, id);
      if (cardPan == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      RelativeLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.holderName;
      TextView holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new InternationalCardItemLayoutBinding((CardView) rootView, blockedCardVieww, cardLogo,
          cardPan, favoriteContainer, holderName, tvCardBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
