/*
 * Holds typed references to the views of the fragment_transfer_me_new layout so callers can reach
 * them without their own lookups. An instance comes only from bind, called either directly on an
 * already inflated root or through inflate, which builds the view tree first and then hands its
 * root to bind. bind resolves eighteen child views by id in a fixed order. It either returns a
 * binding with every field set or throws NullPointerException naming the first id it failed to
 * find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock;
import com.dravilor.mobile.view.input.IpakAmountInput2;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups succeed, so a binding never holds a null view and never changes which views it refers
 * to.
 */
public final class FragmentTransferMeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakAmountInput2 amountInput;

  @NonNull
  public final TextView commissionAmount;

  @NonNull
  public final LinearLayoutCompat commissionCheckboxContainer;

  @NonNull
  public final TextView commissionErrorText;

  @NonNull
  public final ConstraintLayout commissionInfoContainer;

  @NonNull
  public final ProgressBar commissionLoader;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final MaterialTextView crossRateText;

  @NonNull
  public final MaterialCheckBox includeFeeCheckbox;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final TextView receivableAmount;

  @NonNull
  public final TextView receivableText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwappingCardBlock swappableCardBlock;

  @NonNull
  public final IpakToolbar2 toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final IpakButton2 transferButton;

  /**
   * Arguments are positional and follow the order in which bind looks views up, alphabetical by
   * field name after the root; seven of them are plain TextView, so swapping two of those in the
   * call still compiles but wires the wrong views.
   */
  private FragmentTransferMeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakAmountInput2 amountInput, @NonNull TextView commissionAmount,
      @NonNull LinearLayoutCompat commissionCheckboxContainer,
      @NonNull TextView commissionErrorText, @NonNull ConstraintLayout commissionInfoContainer,
      @NonNull ProgressBar commissionLoader, @NonNull TextView commissionText,
      @NonNull MaterialTextView crossRateText, @NonNull MaterialCheckBox includeFeeCheckbox,
      @NonNull IpakLoader loader, @NonNull TextView receivableAmount,
      @NonNull TextView receivableText, @NonNull NestedScrollView scrollView,
      @NonNull SwappingCardBlock swappableCardBlock, @NonNull IpakToolbar2 toolbar,
      @NonNull TextView totalAmount, @NonNull TextView totalText,
      @NonNull IpakButton2 transferButton) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.commissionAmount = commissionAmount;
    this.commissionCheckboxContainer = commissionCheckboxContainer;
    this.commissionErrorText = commissionErrorText;
    this.commissionInfoContainer = commissionInfoContainer;
    this.commissionLoader = commissionLoader;
    this.commissionText = commissionText;
    this.crossRateText = crossRateText;
    this.includeFeeCheckbox = includeFeeCheckbox;
    this.loader = loader;
    this.receivableAmount = receivableAmount;
    this.receivableText = receivableText;
    this.scrollView = scrollView;
    this.swappableCardBlock = swappableCardBlock;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalText = totalText;
    this.transferButton = transferButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no LayoutParams for the root, so the root's layout
    // size attributes take effect only once whatever adds the view supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the new root rather than the
    // parent, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_transfer_me_new, parent, false);
    // Passing true with a null parent throws NullPointerException here, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMeNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still holds the id that was not found, which
    // the message below reports.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path
    // without nested ifs or a flag.
    missingId: {
      id = R.id.amountInput;
      // findChildViewById searches rootView's descendants; a missing id gives null, while a view
      // with this id but of another type throws ClassCastException on this assignment instead.
      IpakAmountInput2 amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.commissionAmount;
      TextView commissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (commissionAmount == null) {
        break missingId;
      }

      id = R.id.commissionCheckboxContainer;
      LinearLayoutCompat commissionCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (commissionCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.commissionErrorText;
      TextView commissionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (commissionErrorText == null) {
        break missingId;
      }

      id = R.id.commissionInfoContainer;
      ConstraintLayout commissionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (commissionInfoContainer == null) {
        break missingId;
      }

      id = R.id.commissionLoader;
      ProgressBar commissionLoader = ViewBindings.findChildViewById(rootView, id);
      if (commissionLoader == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.crossRateText;
      MaterialTextView crossRateText = ViewBindings.findChildViewById(rootView, id);
      if (crossRateText == null) {
        break missingId;
      }

      id = R.id.includeFeeCheckbox;
      MaterialCheckBox includeFeeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (includeFeeCheckbox == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.receivableAmount;
      TextView receivableAmount = ViewBindings.findChildViewById(rootView, id);
      if (receivableAmount == null) {
        break missingId;
      }

      id = R.id.receivableText;
      TextView receivableText = ViewBindings.findChildViewById(rootView, id);
      if (receivableText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swappableCardBlock;
      SwappingCardBlock swappableCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (swappableCardBlock == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.transferButton;
      IpakButton2 transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // The root cast happens only after all eighteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here, so bind must receive the root of this
      // layout.
      return new FragmentTransferMeNewBinding((ConstraintLayout) rootView, amountInput,
          commissionAmount, commissionCheckboxContainer, commissionErrorText,
          commissionInfoContainer, commissionLoader, commissionText, crossRateText,
          includeFeeCheckbox, loader, receivableAmount, receivableText, scrollView,
          swappableCardBlock, toolbar, totalAmount, totalText, transferButton);
    }
    // Example: if the layout lacked commissionErrorText, the first three lookups succeed and the
    // fourth breaks with id set to R.id.commissionErrorText, so the message ends with that id's
    // full resource name; later views are never looked up, so only the first absence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
