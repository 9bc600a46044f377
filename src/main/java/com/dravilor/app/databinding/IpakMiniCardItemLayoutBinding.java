/*
 * Binds the ipak_mini_card_item_layout resource, exposing its ConstraintLayout root together with
 * the cardBlock IpakMiniCard and the coins AppCompatImageView. inflate creates the tree and hands
 * its root to bind, which looks up cardBlock and then coins. It stops at the first absent view
 * with a NullPointerException that carries that view's resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCard;

public final class IpakMiniCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakMiniCard cardBlock;

  @NonNull
  public final AppCompatImageView coins;

  private IpakMiniCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakMiniCard cardBlock, @NonNull AppCompatImageView coins) {
    this.rootView = rootView;
    this.cardBlock = cardBlock;
    this.coins = coins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakMiniCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakMiniCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so it returns the layout's own root for bind; parent, if
    // any, only shapes the layout params until addView below, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ipak_mini_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakMiniCardItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both views absent, the message is "Missing
      // required view with ID: " followed by a name of the form package:id/cardBlock.
      id = R.id.cardBlock;
      IpakMiniCard cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.coins;
      AppCompatImageView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      return new IpakMiniCardItemLayoutBinding((ConstraintLayout) rootView, cardBlock, coins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
