/*
 * Binds the collect fragment layout, rooted in a ConstraintLayout, to two custom input fields, a
 * custom card block, a custom button and a nested binding for an included country block. inflate
 * builds the tree and calls bind. bind finds each child by id in field order and wraps the
 * included block in its own binding type. It then returns the instance, or throws a
 * NullPointerException naming the first missing id.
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
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;
import com.dravilor.mobile.view.input.ZKInput;

public final class WesternUnionCollectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZKInput amountInput;

  @NonNull
  public final IpakMiniCardBlock cardBlock;

  /**
   * Held as a binding for the included layout, not as a View. The View found by this id is what
   * bind hands to that binding's own bind method.
   */
  @NonNull
  public final ItCountryCardblockItemBinding countryBlock;

  @NonNull
  public final IpakButton2 findTransferButton;

  @NonNull
  public final ZKInput mtcnNumberInput;

  private WesternUnionCollectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZKInput amountInput, @NonNull IpakMiniCardBlock cardBlock,
      @NonNull ItCountryCardblockItemBinding countryBlock,
      @NonNull IpakButton2 findTransferButton, @NonNull ZKInput mtcnNumberInput) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.cardBlock = cardBlock;
    this.countryBlock = countryBlock;
    this.findTransferButton = findTransferButton;
    this.mtcnNumberInput = mtcnNumberInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WesternUnionCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WesternUnionCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, followed by an optional addView. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.western_union_collect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WesternUnionCollectFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.amountInput;
      ZKInput amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.cardBlock;
      IpakMiniCardBlock cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.countryBlock;
      // Typed as a plain View because only the included layout's root is needed here. It is then
      // passed to the nested binding's bind.
      View countryBlock = ViewBindings.findChildViewById(rootView, id);
      if (countryBlock == null) {
        break missingId;
      }
      // This runs before findTransferButton and mtcnNumberInput are checked. Anything the nested
      // bind throws therefore surfaces ahead of those two lookups.
      ItCountryCardblockItemBinding binding_countryBlock =
          ItCountryCardblockItemBinding.bind(countryBlock);

      id = R.id.findTransferButton;
      IpakButton2 findTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (findTransferButton == null) {
        break missingId;
      }

      id = R.id.mtcnNumberInput;
      ZKInput mtcnNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (mtcnNumberInput == null) {
        break missingId;
      }

      // The nested binding object, not the raw countryBlock view, goes into the constructor. A
      // root that is not a ConstraintLayout fails the cast with ClassCastException.
      return new WesternUnionCollectFragmentBinding((ConstraintLayout) rootView, amountInput,
          cardBlock, binding_countryBlock, findTransferButton, mtcnNumberInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
