/*
 * Binds the fragment_uzs_deposits layout: inflate builds the tree, bind finds its eight required
 * children by id, and the private constructor stores them with the FrameLayout root. One failed
 * lookup stops bind with an exception naming that id. All fields are final and fixed at
 * construction.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class FragmentUzsDepositsBinding implements ViewBinding {
  /**
   * Filled from bind's argument after a cast to FrameLayout, so the layout's top element must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IpakButton2 closeOption;

  @NonNull
  public final IpakItemPicker depositPicker;

  @NonNull
  public final MaterialCardView detailOption;

  @NonNull
  public final TextView fourOptionName;

  @NonNull
  public final MaterialCardView infoOption;

  @NonNull
  public final MaterialCardView putMoneyOption;

  @NonNull
  public final TextView thirdOptionName;

  @NonNull
  public final MaterialCardView withdrawOption;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private FragmentUzsDepositsBinding(@NonNull FrameLayout rootView,
      @NonNull IpakButton2 closeOption, @NonNull IpakItemPicker depositPicker,
      @NonNull MaterialCardView detailOption, @NonNull TextView fourOptionName,
      @NonNull MaterialCardView infoOption, @NonNull MaterialCardView putMoneyOption,
      @NonNull TextView thirdOptionName, @NonNull MaterialCardView withdrawOption) {
    this.rootView = rootView;
    this.closeOption = closeOption;
    this.depositPicker = depositPicker;
    this.detailOption = detailOption;
    this.fourOptionName = fourOptionName;
    this.infoOption = infoOption;
    this.putMoneyOption = putMoneyOption;
    this.thirdOptionName = thirdOptionName;
    this.withdrawOption = withdrawOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUzsDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUzsDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches here, so bind receives the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_uzs_deposits, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUzsDepositsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null test, so a break lets the code after the
    // block report exactly the view that was missing.
    missingId: {
      // Order affects only the message: with both detailOption and withdrawOption absent,
      // detailOption is checked first and is the one named.
      id = R.id.closeOption;
      IpakButton2 closeOption = ViewBindings.findChildViewById(rootView, id);
      if (closeOption == null) {
        break missingId;
      }

      id = R.id.depositPicker;
      IpakItemPicker depositPicker = ViewBindings.findChildViewById(rootView, id);
      if (depositPicker == null) {
        break missingId;
      }

      id = R.id.detailOption;
      MaterialCardView detailOption = ViewBindings.findChildViewById(rootView, id);
      if (detailOption == null) {
        break missingId;
      }

      id = R.id.fourOptionName;
      TextView fourOptionName = ViewBindings.findChildViewById(rootView, id);
      if (fourOptionName == null) {
        break missingId;
      }

      id = R.id.infoOption;
      MaterialCardView infoOption = ViewBindings.findChildViewById(rootView, id);
      if (infoOption == null) {
        break missingId;
      }

      id = R.id.putMoneyOption;
      MaterialCardView putMoneyOption = ViewBindings.findChildViewById(rootView, id);
      if (putMoneyOption == null) {
        break missingId;
      }

      id = R.id.thirdOptionName;
      TextView thirdOptionName = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionName == null) {
        break missingId;
      }

      id = R.id.withdrawOption;
      MaterialCardView withdrawOption = ViewBindings.findChildViewById(rootView, id);
      if (withdrawOption == null) {
        break missingId;
      }

      // Reached once all eight views were found; only then does the constructor run.
      return new FragmentUzsDepositsBinding((FrameLayout) rootView, closeOption, depositPicker,
          detailOption, fourOptionName, infoOption, putMoneyOption, thirdOptionName, withdrawOption);
    }
    // Converts the int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
