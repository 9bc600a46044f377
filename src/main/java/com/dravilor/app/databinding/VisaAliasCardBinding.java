/*
 * Maps the alias card layout, whose root is a LinearLayoutCompat, to ten typed child views: two
 * containers, a card image and the card view around it, text views for the card name, number and
 * type and a title, a logo image and a custom checkbox. inflate builds the tree and defers to
 * bind. bind checks the ten ids in field order and returns an instance only when all of them are
 * present; otherwise it throws a NullPointerException naming the first absent id. The private
 * constructor is reached only from bind, so every public final field is non-null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.customcheckbox.VisaAliasCheckbox;

public final class VisaAliasCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final MaterialCardView cardImageContainer;

  @NonNull
  public final MaterialTextView cardName;

  @NonNull
  public final MaterialTextView cardNumber;

  @NonNull
  public final MaterialTextView cardType;

  @NonNull
  public final LinearLayoutCompat cardTypeNumberContainer;

  /**
   * findChildViewById's generic result is assigned to this custom type without a check. If a view
   * with this id has another class, bind fails with a ClassCastException at that assignment.
   */
  @NonNull
  public final VisaAliasCheckbox checkbox;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView visaLogo;

  private VisaAliasCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull AppCompatImageView cardImage,
      @NonNull MaterialCardView cardImageContainer, @NonNull MaterialTextView cardName,
      @NonNull MaterialTextView cardNumber, @NonNull MaterialTextView cardType,
      @NonNull LinearLayoutCompat cardTypeNumberContainer, @NonNull VisaAliasCheckbox checkbox,
      @NonNull MaterialTextView titleText, @NonNull AppCompatImageView visaLogo) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardImage = cardImage;
    this.cardImageContainer = cardImageContainer;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.cardTypeNumberContainer = cardTypeNumberContainer;
    this.checkbox = checkbox;
    this.titleText = titleText;
    this.visaLogo = visaLogo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaAliasCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout attributes on the root, and nothing is
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaAliasCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so attaching is a separate step. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.visa_alias_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaAliasCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Lookups run in the order below. If cardName and checkbox are both missing, id holds
    // R.id.cardName when the block is left, because the break happens before checkbox is reached.
    missingId: {
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardImage;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardImageContainer;
      MaterialCardView cardImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardImageContainer == null) {
        break missingId;
      }

      id = R.id.cardName;
      MaterialTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      MaterialTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardType;
      MaterialTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardTypeNumberContainer;
      // This is a nested container, separate from the root of the same type; the root is never
      // looked up by id.
      LinearLayoutCompat cardTypeNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeNumberContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      VisaAliasCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.visaLogo;
      AppCompatImageView visaLogo = ViewBindings.findChildViewById(rootView, id);
      if (visaLogo == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById only looks through the
      // root's descendants. A root that is not a LinearLayoutCompat throws ClassCastException
      // here, after all ten lookups have passed.
      return new VisaAliasCardBinding((LinearLayoutCompat) rootView, cardContainer, cardImage,
          cardImageContainer, cardName, cardNumber, cardType, cardTypeNumberContainer, checkbox,
          titleText, visaLogo);
    }
    // This point is reached only through a break. getResourceName yields the full name, for
    // example '<package>:id/cardName', which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
