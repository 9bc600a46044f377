/*
 * Holds typed references to the views of the ipak_card_view layout, whose root is a CardView. Both
 * inflate overloads inflate the layout without attaching it, add the root to the parent only on
 * request, and then pass it to bind. bind looks up every required child by ID and builds the
 * instance through the private constructor, so a binding only exists when all 21 child views were
 * found. If a lookup fails, bind throws a NullPointerException naming the first missing ID instead
 * of returning a partial binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.IpakCardLoader;

public final class IpakCardViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It comes from the cast in bind, so a root that is
   * not a CardView fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardExpire;

  @NonNull
  public final ConstraintLayout cardImage;

  @NonNull
  public final AppCompatImageView cardImageBackground;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final AppCompatImageView cardLogoWithBackground;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView errorText;

  /**
   * Typed as the app's own IpakCardLoader, so the view under this ID in the layout must be of that
   * class; a different class fails when the lookup result is assigned in bind.
   */
  @NonNull
  public final IpakCardLoader loaderView;

  @NonNull
  public final LinearLayoutCompat lockContainer;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatImageView mainCardIcon;

  @NonNull
  public final AppCompatImageView nfcIcon;

  @NonNull
  public final Space spaceNfc;

  @NonNull
  public final Space spaceVisaAlias;

  @NonNull
  public final Space spinkitSpace;

  @NonNull
  public final View textsStartingLine;

  @NonNull
  public final AppCompatImageView visaAliasIcon;

  /**
   * Private, so bind is the only way to create an instance. It stores each reference as given
   * without checks, relying on bind having already rejected nulls.
   */
  private IpakCardViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView bankLogo,
      @NonNull TextView cardBalance, @NonNull TextView cardExpire,
      @NonNull ConstraintLayout cardImage, @NonNull AppCompatImageView cardImageBackground,
      @NonNull AppCompatImageView cardLogo, @NonNull AppCompatImageView cardLogoWithBackground,
      @NonNull TextView cardName, @NonNull TextView cardNumber, @NonNull TextView currencyText,
      @NonNull TextView errorText, @NonNull IpakCardLoader loaderView,
      @NonNull LinearLayoutCompat lockContainer, @NonNull AppCompatImageView lockImage,
      @NonNull AppCompatImageView mainCardIcon, @NonNull AppCompatImageView nfcIcon,
      @NonNull Space spaceNfc, @NonNull Space spaceVisaAlias, @NonNull Space spinkitSpace,
      @NonNull View textsStartingLine, @NonNull AppCompatImageView visaAliasIcon) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.cardBalance = cardBalance;
    this.cardExpire = cardExpire;
    this.cardImage = cardImage;
    this.cardImageBackground = cardImageBackground;
    this.cardLogo = cardLogo;
    this.cardLogoWithBackground = cardLogoWithBackground;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.currencyText = currencyText;
    this.errorText = errorText;
    this.loaderView = loaderView;
    this.lockContainer = lockContainer;
    this.lockImage = lockImage;
    this.mainCardIcon = mainCardIcon;
    this.nfcIcon = nfcIcon;
    this.spaceNfc = spaceNfc;
    this.spaceVisaAlias = spaceVisaAlias;
    this.spinkitSpace = spinkitSpace;
    this.textsStartingLine = textsStartingLine;
    this.visaAliasIcon = visaAliasIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView given to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static IpakCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that the addView call below is the only place the root is attached. A
    // non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.ipak_card_view, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so a missing child ID fails here in either case.
    return bind(root);
  }

  @NonNull
  public static IpakCardViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.bankLogo;
      // The lookups run in a fixed order and stop at the first failure. For example, if both
      // cardName and nfcIcon are absent, only cardName is reported.
      AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      TextView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardExpire;
      TextView cardExpire = ViewBindings.findChildViewById(rootView, id);
      if (cardExpire == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ConstraintLayout cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardImageBackground;
      AppCompatImageView cardImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBackground == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      AppCompatImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardLogoWithBackground;
      AppCompatImageView cardLogoWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoWithBackground == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.currencyText;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loaderView;
      IpakCardLoader loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.lockContainer;
      LinearLayoutCompat lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.lockImage;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.mainCardIcon;
      AppCompatImageView mainCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainCardIcon == null) {
        break missingId;
      }

      id = R.id.nfcIcon;
      AppCompatImageView nfcIcon = ViewBindings.findChildViewById(rootView, id);
      if (nfcIcon == null) {
        break missingId;
      }

      // The resource ID uses an underscore (space_nfc) while the field is spaceNfc, so renaming
      // one does not rename the other.
      id = R.id.space_nfc;
      Space spaceNfc = ViewBindings.findChildViewById(rootView, id);
      if (spaceNfc == null) {
        break missingId;
      }

      id = R.id.spaceVisaAlias;
      Space spaceVisaAlias = ViewBindings.findChildViewById(rootView, id);
      if (spaceVisaAlias == null) {
        break missingId;
      }

      id = R.id.spinkitSpace;
      Space spinkitSpace = ViewBindings.findChildViewById(rootView, id);
      if (spinkitSpace == null) {
        break missingId;
      }

      id = R.id.textsStartingLine;
      View textsStartingLine = ViewBindings.findChildViewById(rootView, id);
      if (textsStartingLine == null) {
        break missingId;
      }

      id = R.id.visaAliasIcon;
      AppCompatImageView visaAliasIcon = ViewBindings.findChildViewById(rootView, id);
      if (visaAliasIcon == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views. The cast of rootView is what
      // enforces a CardView root.
      return new IpakCardViewBinding((CardView) rootView, bankLogo, cardBalance, cardExpire,
          cardImage, cardImageBackground, cardLogo, cardLogoWithBackground, cardName, cardNumber,
          currencyText, errorText, loaderView, lockContainer, lockImage, mainCardIcon, nfcIcon,
          spaceNfc, spaceVisaAlias, spinkitSpace, textsStartingLine, visaAliasIcon);
    }
    // Turns the numeric ID into its resource name, so the message shows a readable name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of inflate or bind receive it without declaring
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
