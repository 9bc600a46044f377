/*
 * Binds the cards_widget_layout, a RelativeLayout with a logo, balance texts, an update-time text
 * and two buttons, each button a LinearLayout with its own image and text. inflate builds the tree
 * and bind looks up ten children by ID, failing with the name of the first missing one. The root
 * field is not looked up but taken from the root view itself, so it and rootView always refer to
 * the same RelativeLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CardsWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout RightButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout leftButton;

  @NonNull
  public final ImageView leftButtonImg;

  @NonNull
  public final TextView leftButtonText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView rightButtonImg;

  @NonNull
  public final TextView rightButtonText;

  /**
   * Same object as rootView, exposed as a public field, whereas rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView totalBalanceText;

  @NonNull
  public final TextView updatedTimeText;

  /**
   * bind alone calls this, passing the root view twice, once as rootView and once as root.
   */
  private CardsWidgetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout RightButton, @NonNull TextView balanceText,
      @NonNull LinearLayout leftButton, @NonNull ImageView leftButtonImg,
      @NonNull TextView leftButtonText, @NonNull ImageView logoImage,
      @NonNull ImageView rightButtonImg, @NonNull TextView rightButtonText,
      @NonNull RelativeLayout root, @NonNull TextView totalBalanceText,
      @NonNull TextView updatedTimeText) {
    this.rootView = rootView;
    this.RightButton = RightButton;
    this.balanceText = balanceText;
    this.leftButton = leftButton;
    this.leftButtonImg = leftButtonImg;
    this.leftButtonText = leftButtonText;
    this.logoImage = logoImage;
    this.rightButtonImg = rightButtonImg;
    this.rightButtonText = rightButtonText;
    this.root = root;
    this.totalBalanceText = totalBalanceText;
    this.updatedTimeText = updatedTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; a true attachToParent adds the root to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cards_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so when a break leaves the block id names the view that was not
    // found; for example, with logoImage absent the lookups for RightButton through leftButtonText
    // succeed and the error names logoImage.
    missingId: {
      id = R.id.RightButton;
      LinearLayout RightButton = ViewBindings.findChildViewById(rootView, id);
      if (RightButton == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.leftButton;
      LinearLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.leftButtonImg;
      ImageView leftButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonImg == null) {
        break missingId;
      }

      id = R.id.leftButtonText;
      TextView leftButtonText = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonText == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rightButtonImg;
      ImageView rightButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonImg == null) {
        break missingId;
      }

      id = R.id.rightButtonText;
      TextView rightButtonText = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonText == null) {
        break missingId;
      }

      // The root layout itself is the "root" view
      RelativeLayout root = (RelativeLayout) rootView;

      // Because root was taken from rootView without a lookup, it can never trigger the missing-ID
      // error; only the two text views from here on can still fail. The cast just above also means
      // a non-RelativeLayout root throws ClassCastException before totalBalanceText is searched.
      id = R.id.totalBalanceText;
      TextView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceText == null) {
        break missingId;
      }

      id = R.id.updatedTimeText;
      TextView updatedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (updatedTimeText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and the root arguments are the
      // same object.
      return new CardsWidgetLayoutBinding((RelativeLayout) rootView, RightButton, balanceText,
          leftButton, leftButtonImg, leftButtonText, logoImage, rightButtonImg, rightButtonText,
          root, totalBalanceText, updatedTimeText);
    }
    // The integer id becomes its resource name here so the thrown message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
