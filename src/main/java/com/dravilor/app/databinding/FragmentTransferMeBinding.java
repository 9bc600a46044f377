/*
 * Binds the fragment_transfer_me layout, a ScrollView root, to twelve typed views. These are two
 * IpakSpinner views, an IpakAmountInput, an IpakCheckbox, the commission containers, loader and
 * texts, crossRateText, and the total labels. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each id in field order and returns the binding only when all
 * twelve are found. Otherwise it throws NullPointerException with the resource name of the first
 * id it could not find. The fields are final, so a binding stays tied to the view tree it was
 * built from.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class FragmentTransferMeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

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

  /**
   * Typed as AppCompatTextView rather than TextView. The view with id crossRateText must be that
   * class or a subclass, or the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView crossRateText;

  @NonNull
  public final IpakCheckbox includeFeeCheckbox;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalText;

  /**
   * This field and transferSourceSpinner have the same IpakSpinner type and are told apart only by
   * their ids.
   */
  @NonNull
  public final IpakSpinner transferDestinationSpinner;

  @NonNull
  public final IpakAmountInput transferMeAmount;

  @NonNull
  public final IpakSpinner transferSourceSpinner;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private FragmentTransferMeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat commissionCheckboxContainer,
      @NonNull TextView commissionErrorText, @NonNull ConstraintLayout commissionInfoContainer,
      @NonNull ProgressBar commissionLoader, @NonNull TextView commissionText,
      @NonNull AppCompatTextView crossRateText, @NonNull IpakCheckbox includeFeeCheckbox,
      @NonNull TextView totalAmount, @NonNull TextView totalText,
      @NonNull IpakSpinner transferDestinationSpinner, @NonNull IpakAmountInput transferMeAmount,
      @NonNull IpakSpinner transferSourceSpinner) {
    this.rootView = rootView;
    this.commissionCheckboxContainer = commissionCheckboxContainer;
    this.commissionErrorText = commissionErrorText;
    this.commissionInfoContainer = commissionInfoContainer;
    this.commissionLoader = commissionLoader;
    this.commissionText = commissionText;
    this.crossRateText = crossRateText;
    this.includeFeeCheckbox = includeFeeCheckbox;
    this.totalAmount = totalAmount;
    this.totalText = totalText;
    this.transferDestinationSpinner = transferDestinationSpinner;
    this.transferMeAmount = transferMeAmount;
    this.transferSourceSpinner = transferSourceSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The addView below attaches the root when
    // requested, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure. If commissionLoader and totalText are both absent, the
    // first three lookups succeed, id becomes R.id.commissionLoader, and totalText is never
    // searched.
    missingId: {
      LinearLayoutCompat commissionCheckboxContainer = ViewBindings.findChildViewById(rootView, R.id.commissionCheckboxContainer);
      if (commissionCheckboxContainer == null) {
        id = R.id.commissionCheckboxContainer;
        break missingId;
      }

      TextView commissionErrorText = ViewBindings.findChildViewById(rootView, R.id.commissionErrorText);
      if (commissionErrorText == null) {
        id = R.id.commissionErrorText;
        break missingId;
      }

      ConstraintLayout commissionInfoContainer = ViewBindings.findChildViewById(rootView, R.id.commissionInfoContainer);
      if (commissionInfoContainer == null) {
        id = R.id.commissionInfoContainer;
        break missingId;
      }

      ProgressBar commissionLoader = ViewBindings.findChildViewById(rootView, R.id.commissionLoader);
      if (commissionLoader == null) {
        id = R.id.commissionLoader;
        break missingId;
      }

      TextView commissionText = ViewBindings.findChildViewById(rootView, R.id.commissionText);
      if (commissionText == null) {
        id = R.id.commissionText;
        break missingId;
      }

      // findChildViewById returns the type the variable asks for. A view of the wrong class under
      // this id surfaces as ClassCastException on this assignment.
      AppCompatTextView crossRateText = ViewBindings.findChildViewById(rootView, R.id.crossRateText);
      if (crossRateText == null) {
        id = R.id.crossRateText;
        break missingId;
      }

      // A missing checkbox is reported before any of the total or spinner ids are examined.
      IpakCheckbox includeFeeCheckbox = ViewBindings.findChildViewById(rootView, R.id.includeFeeCheckbox);
      if (includeFeeCheckbox == null) {
        id = R.id.includeFeeCheckbox;
        break missingId;
      }

      TextView totalAmount = ViewBindings.findChildViewById(rootView, R.id.totalAmount);
      if (totalAmount == null) {
        id = R.id.totalAmount;
        break missingId;
      }

      TextView totalText = ViewBindings.findChildViewById(rootView, R.id.totalText);
      if (totalText == null) {
        id = R.id.totalText;
        break missingId;
      }

      IpakSpinner transferDestinationSpinner = ViewBindings.findChildViewById(rootView, R.id.transferDestinationSpinner);
      if (transferDestinationSpinner == null) {
        id = R.id.transferDestinationSpinner;
        break missingId;
      }

      IpakAmountInput transferMeAmount = ViewBindings.findChildViewById(rootView, R.id.transferMeAmount);
      if (transferMeAmount == null) {
        id = R.id.transferMeAmount;
        break missingId;
      }

      IpakSpinner transferSourceSpinner = ViewBindings.findChildViewById(rootView, R.id.transferSourceSpinner);
      if (transferSourceSpinner == null) {
        id = R.id.transferSourceSpinner;
        break missingId;
      }

      // Argument order must match the constructor. Four TextView arguments and the two IpakSpinner
      // arguments share types, so a swap would compile and silently mix up fields.
      return new FragmentTransferMeBinding((ScrollView) rootView, commissionCheckboxContainer,
          commissionErrorText, commissionInfoContainer, commissionLoader, commissionText,
          crossRateText, includeFeeCheckbox, totalAmount, totalText, transferDestinationSpinner,
          transferMeAmount, transferSourceSpinner);
    }
    // This point is reached only through a break, so id always holds the identifier of the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
