/*
 * Binds the fragment_card_settings layout: a card view, a card-name input, a loader, a main-card
 * switch and a save button under a ConstraintLayout root. The inflate overloads create the tree
 * and pass it to bind, which looks up the five children in order. bind constructs the binding only
 * when all five are present. Because construction goes through bind alone, each public final field
 * refers to a found view for the binding's whole life.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew;
import com.dravilor.mobile.view.input.IpakInput2;

public final class FragmentCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakCardNew cardItem;

  @NonNull
  public final IpakInput2 cardNameInput;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakSwitch mainCardSwitch;

  @NonNull
  public final IpakButton2 saveButton;

  /**
   * Reached only from bind, after every argument has been checked non-null.
   */
  private FragmentCardSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakCardNew cardItem, @NonNull IpakInput2 cardNameInput,
      @NonNull IpakLoader loader, @NonNull IpakSwitch mainCardSwitch,
      @NonNull IpakButton2 saveButton) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.cardNameInput = cardNameInput;
    this.loader = loader;
    this.mainCardSwitch = mainCardSwitch;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, so bind receives the
    // ConstraintLayout even when parent is given.
    View root = inflater.inflate(R.layout.fragment_card_settings, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw with id left at that view's id. For example, with
    // the loader missing, id is R.id.loader, and mainCardSwitch and saveButton are never searched.
    missingId: {
      id = R.id.cardItem;
      IpakCardNew cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.cardNameInput;
      IpakInput2 cardNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainCardSwitch;
      IpakSwitch mainCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainCardSwitch == null) {
        break missingId;
      }

      id = R.id.saveButton;
      IpakButton2 saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentCardSettingsBinding((ConstraintLayout) rootView, cardItem, cardNameInput,
          loader, mainCardSwitch, saveButton);
    }
    // Converts the id to its resource name so the message shows a readable name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
