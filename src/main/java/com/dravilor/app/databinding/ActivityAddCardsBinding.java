/*
 * Gives typed access to the add-card layout, including two included sub-layouts that are exposed
 * through their own binding classes rather than as plain views. inflate creates the tree and calls
 * bind, which walks thirteen ids in field order. For the two includes, bind finds the include's
 * root view and hands it to that layout's bind, so their inner views are resolved in the same
 * pass. A missing id stops the walk and throws with that id's resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakInput2;

public final class ActivityAddCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 addCardButton;

  @NonNull
  public final ConstraintLayout cardDetailsContainer;

  @NonNull
  public final IpakInput2 cardNameInput;

  @NonNull
  public final IpakInput2 cardNumberInput;

  /**
   * A nested binding, not a View; it wraps the view found under R.id.confirmationView.
   */
  @NonNull
  public final ActivityCodeConfirmation2Binding confirmationView;

  @NonNull
  public final IpakInput2 expireDateInput;

  /**
   * A Guideline draws nothing itself, but it is still required: bind throws if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Also a nested binding; it wraps the view found under R.id.loader.
   */
  @NonNull
  public final FullScreenLoaderBinding loader;

  @NonNull
  public final LinearLayout orderCardLayout;

  @NonNull
  public final TextView orderCardText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IpakSwitch switchMainCard;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityAddCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 addCardButton, @NonNull ConstraintLayout cardDetailsContainer,
      @NonNull IpakInput2 cardNameInput, @NonNull IpakInput2 cardNumberInput,
      @NonNull ActivityCodeConfirmation2Binding confirmationView,
      @NonNull IpakInput2 expireDateInput, @NonNull Guideline guideline,
      @NonNull FullScreenLoaderBinding loader, @NonNull LinearLayout orderCardLayout,
      @NonNull TextView orderCardText, @NonNull NestedScrollView scrollView,
      @NonNull IpakSwitch switchMainCard, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.cardDetailsContainer = cardDetailsContainer;
    this.cardNameInput = cardNameInput;
    this.cardNumberInput = cardNumberInput;
    this.confirmationView = confirmationView;
    this.expireDateInput = expireDateInput;
    this.guideline = guideline;
    this.loader = loader;
    this.orderCardLayout = orderCardLayout;
    this.orderCardText = orderCardText;
    this.scrollView = scrollView;
    this.switchMainCard = switchMainCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching, if requested, is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_add_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order. For example, if only switchMainCard is missing, the first
      // eleven lookups succeed and both nested binds run, and then the message names
      // switchMainCard.
      id = R.id.addCardButton;
      IpakButton2 addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.cardDetailsContainer;
      ConstraintLayout cardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsContainer == null) {
        break missingId;
      }

      id = R.id.cardNameInput;
      IpakInput2 cardNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      IpakInput2 cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.confirmationView;
      // Fetched as a plain View because only the include's root is needed here; the next line
      // converts it into its binding.
      View confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }
      // This runs before the later lookups, so an exception thrown inside the nested bind surfaces
      // before expireDateInput and the rest are checked. In that case the exception comes from the
      // nested class, not from the throw at the end of this method.
      ActivityCodeConfirmation2Binding binding_confirmationView = ActivityCodeConfirmation2Binding.bind(confirmationView);

      id = R.id.expireDateInput;
      IpakInput2 expireDateInput = ViewBindings.findChildViewById(rootView, id);
      if (expireDateInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loader;
      // Same two steps as confirmationView: find the plain View first, then wrap it in its
      // binding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      FullScreenLoaderBinding binding_loader = FullScreenLoaderBinding.bind(loader);

      id = R.id.orderCardLayout;
      LinearLayout orderCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCardLayout == null) {
        break missingId;
      }

      id = R.id.orderCardText;
      TextView orderCardText = ViewBindings.findChildViewById(rootView, id);
      if (orderCardText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchMainCard;
      IpakSwitch switchMainCard = ViewBindings.findChildViewById(rootView, id);
      if (switchMainCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor receives the nested bindings rather than the raw include views, so those
      // two fields expose the wrapped objects.
      return new ActivityAddCardsBinding((ConstraintLayout) rootView, addCardButton,
          cardDetailsContainer, cardNameInput, cardNumberInput, binding_confirmationView,
          expireDateInput, guideline, binding_loader, orderCardLayout, orderCardText, scrollView,
          switchMainCard, toolbar);
    }
    // Reached only through a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
