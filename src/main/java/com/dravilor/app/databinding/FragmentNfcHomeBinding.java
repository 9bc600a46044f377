/*
 * Gives typed access to eight views of the fragment_nfc_home layout, including a custom card view,
 * a shadow wrapper around the add-card button and an empty-card container. inflate builds the tree
 * from the layout and hands it to bind; bind can also be called on a tree built elsewhere. bind
 * checks each id in order and returns a binding only when all are present; otherwise it throws
 * naming the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew;
import com.dravilor.mobile.view.shadow.ShadowLayout;

/**
 * Fields are filled only by bind through the private constructor, so none are null in a returned
 * instance.
 */
public final class FragmentNfcHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same field name as in the home widget binding but a different type here, AppCompatImageView
   * instead of MaterialTextView, because each binding follows the views of its own layout.
   */
  @NonNull
  public final AppCompatImageView addCardButton;

  @NonNull
  public final ShadowLayout addCardButtonContainer;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final ConstraintLayout emptyCardContainer;

  @NonNull
  public final IpakCardNew mainCard;

  @NonNull
  public final AppCompatImageView nfcIcon;

  @NonNull
  public final MaterialTextView paymentDescText;

  @NonNull
  public final LinearLayoutCompat stackView;

  /**
   * The argument order must match the call in bind: addCardButton and nfcIcon share a type, so
   * swapping them would still compile and swap the fields.
   */
  private FragmentNfcHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addCardButton, @NonNull ShadowLayout addCardButtonContainer,
      @NonNull AppCompatTextView descText, @NonNull ConstraintLayout emptyCardContainer,
      @NonNull IpakCardNew mainCard, @NonNull AppCompatImageView nfcIcon,
      @NonNull MaterialTextView paymentDescText, @NonNull LinearLayoutCompat stackView) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addCardButtonContainer = addCardButtonContainer;
    this.descText = descText;
    this.emptyCardContainer = emptyCardContainer;
    this.mainCard = mainCard;
    this.nfcIcon = nfcIcon;
    this.paymentDescText = paymentDescText;
    this.stackView = stackView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root and not parent; the view is attached
    // by hand afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_nfc_home, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // The block ends in a return, so control leaves it only through a break, with id naming the
    // failed lookup; when several views are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.addCardButton;
      AppCompatImageView addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.addCardButtonContainer;
      ShadowLayout addCardButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardButtonContainer == null) {
        break missingId;
      }

      id = R.id.descText;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.emptyCardContainer;
      ConstraintLayout emptyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardContainer == null) {
        break missingId;
      }

      id = R.id.mainCard;
      // The result is cast to IpakCardNew, so a view of another class under this id fails with
      // ClassCastException rather than the missing-id path.
      IpakCardNew mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.nfcIcon;
      AppCompatImageView nfcIcon = ViewBindings.findChildViewById(rootView, id);
      if (nfcIcon == null) {
        break missingId;
      }

      id = R.id.paymentDescText;
      MaterialTextView paymentDescText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescText == null) {
        break missingId;
      }

      id = R.id.stackView;
      LinearLayoutCompat stackView = ViewBindings.findChildViewById(rootView, id);
      if (stackView == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast; the fact that emptyCardContainer
      // is one says nothing about the root.
      return new FragmentNfcHomeBinding((ConstraintLayout) rootView, addCardButton,
          addCardButtonContainer, descText, emptyCardContainer, mainCard, nfcIcon, paymentDescText,
          stackView);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
