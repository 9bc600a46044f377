/*
 * Gives typed access to the views of the western_union_recipient_fragment layout, all under a
 * ConstraintLayout root. These are three ZKInput fields, two MaterialCheckBox views, two
 * IpakButton2 buttons, an error TextView, a LinearLayout container and a NestedScrollView. The
 * inflate overloads create the tree and hand it to bind. bind resolves ten ids one by one and
 * constructs the holder only when every one is found, so callers can use each field without null
 * checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.ZKInput;

/**
 * No listeners or state live here; the class only keeps references, so wiring the inputs and
 * checkboxes is up to whoever holds the instance.
 */
public final class WesternUnionRecipientFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 cancelButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ZKInput firstNameInput;

  @NonNull
  public final IpakButton2 nextButton;

  /**
   * nextButtonContainer and nextButton are each resolved by their own id from the root, so either
   * id missing from the layout fails bind on its own.
   */
  @NonNull
  public final LinearLayout nextButtonContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ZKInput secondNameInput;

  @NonNull
  public final MaterialCheckBox spainFormatCheckbox;

  @NonNull
  public final MaterialCheckBox thirdNameCheckbox;

  @NonNull
  public final ZKInput thirdNameInput;

  /**
   * Parameter order matches the field order and the order of lookups in bind. Reordering one
   * without the others would put views into the wrong fields where types coincide, such as the
   * three ZKInput arguments.
   */
  private WesternUnionRecipientFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 cancelButton, @NonNull TextView errorTextView,
      @NonNull ZKInput firstNameInput, @NonNull IpakButton2 nextButton,
      @NonNull LinearLayout nextButtonContainer, @NonNull NestedScrollView scrollView,
      @NonNull ZKInput secondNameInput, @NonNull MaterialCheckBox spainFormatCheckbox,
      @NonNull MaterialCheckBox thirdNameCheckbox, @NonNull ZKInput thirdNameInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.errorTextView = errorTextView;
    this.firstNameInput = firstNameInput;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.scrollView = scrollView;
    this.secondNameInput = secondNameInput;
    this.spainFormatCheckbox = spainFormatCheckbox;
    this.thirdNameCheckbox = thirdNameCheckbox;
    this.thirdNameInput = thirdNameInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WesternUnionRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WesternUnionRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's root instead of parent;
    // bind needs that root, and attaching happens afterwards via addView. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.western_union_recipient_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WesternUnionRecipientFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten checks in alphabetical id order. If only thirdNameInput is absent, the nine earlier
    // lookups succeed, id ends as R.id.thirdNameInput, and the thrown message names that id.
    missingId: {
      id = R.id.cancelButton;
      IpakButton2 cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      ZKInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonContainer;
      LinearLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondNameInput;
      ZKInput secondNameInput = ViewBindings.findChildViewById(rootView, id);
      if (secondNameInput == null) {
        break missingId;
      }

      id = R.id.spainFormatCheckbox;
      MaterialCheckBox spainFormatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (spainFormatCheckbox == null) {
        break missingId;
      }

      id = R.id.thirdNameCheckbox;
      MaterialCheckBox thirdNameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameCheckbox == null) {
        break missingId;
      }

      id = R.id.thirdNameInput;
      ZKInput thirdNameInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameInput == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast still needs the
      // layout's root to be a ConstraintLayout.
      return new WesternUnionRecipientFragmentBinding((ConstraintLayout) rootView, cancelButton,
          errorTextView, firstNameInput, nextButton, nextButtonContainer, scrollView,
          secondNameInput, spainFormatCheckbox, thirdNameCheckbox, thirdNameInput);
    }
    // The message names the first missing view as "package:id/entry", for example
    // "com.dravilor.app:id/errorTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here at bind time instead of at a later field access,
    // because bind throws rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
