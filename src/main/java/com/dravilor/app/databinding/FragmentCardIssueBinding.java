/*
 * Binds the fragment_card_issue layout, a ConstraintLayout form with a branch spinner, shipping
 * and custom-design checkboxes, passport images, several text inputs, a loader and an order
 * button. bind resolves nineteen required child views one after another, and each is stored in a
 * public final field. bind returns only once every lookup has succeeded. The inflate overloads
 * produce the view tree and feed it to bind, and getRoot hands back the root. Any absent id ends
 * construction with an exception that names that id, so the layout and this class must change
 * together.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakProgress;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.input.IpakPhoneInput2;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class FragmentCardIssueBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakSpinner branchesSpinner;

  @NonNull
  public final IpakCheckbox checkboxShipping;

  @NonNull
  public final TextView costOfServiceText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ImageView imagePassportAddress;

  @NonNull
  public final ImageView imagePassportInfo;

  @NonNull
  public final IpakProgress imageProgress;

  @NonNull
  public final AppCompatImageView imgCustomDesignCard;

  @NonNull
  public final AppCompatImageView imgWatermark;

  @NonNull
  public final IpakPhoneInput2 inputAdditionalPhone;

  @NonNull
  public final IpakInput inputAddress;

  @NonNull
  public final IpakInput inputPassportNumber;

  @NonNull
  public final IpakInput inputPersonalNumber;

  @NonNull
  public final IpakInput inputSecretKey;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final LinearLayout lyCustomDesign;

  @NonNull
  public final IpakButton2 orderButton;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final IpakCheckbox switchCustomDesign;

  /**
   * Parameter order must match the argument order in bind. Four IpakInput, two ImageView, two
   * AppCompatImageView, two LinearLayout, two IpakCheckbox and two TextView parameters share
   * types, so a swap compiles and silently binds a view to the wrong field.
   */
  private FragmentCardIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakSpinner branchesSpinner, @NonNull IpakCheckbox checkboxShipping,
      @NonNull TextView costOfServiceText, @NonNull TextView detailsText,
      @NonNull ImageView imagePassportAddress, @NonNull ImageView imagePassportInfo,
      @NonNull IpakProgress imageProgress, @NonNull AppCompatImageView imgCustomDesignCard,
      @NonNull AppCompatImageView imgWatermark, @NonNull IpakPhoneInput2 inputAdditionalPhone,
      @NonNull IpakInput inputAddress, @NonNull IpakInput inputPassportNumber,
      @NonNull IpakInput inputPersonalNumber, @NonNull IpakInput inputSecretKey,
      @NonNull IpakLoader loader, @NonNull LinearLayout lyCustomDesign,
      @NonNull IpakButton2 orderButton, @NonNull LinearLayout pickerContainer,
      @NonNull IpakCheckbox switchCustomDesign) {
    this.rootView = rootView;
    this.branchesSpinner = branchesSpinner;
    this.checkboxShipping = checkboxShipping;
    this.costOfServiceText = costOfServiceText;
    this.detailsText = detailsText;
    this.imagePassportAddress = imagePassportAddress;
    this.imagePassportInfo = imagePassportInfo;
    this.imageProgress = imageProgress;
    this.imgCustomDesignCard = imgCustomDesignCard;
    this.imgWatermark = imgWatermark;
    this.inputAdditionalPhone = inputAdditionalPhone;
    this.inputAddress = inputAddress;
    this.inputPassportNumber = inputPassportNumber;
    this.inputPersonalNumber = inputPersonalNumber;
    this.inputSecretKey = inputSecretKey;
    this.loader = loader;
    this.lyCustomDesign = lyCustomDesign;
    this.orderButton = orderButton;
    this.pickerContainer = pickerContainer;
    this.switchCustomDesign = switchCustomDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-specific layout params are generated for the root.
   */
  @NonNull
  public static FragmentCardIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the root itself, which bind expects.
    View root = inflater.inflate(R.layout.fragment_card_issue, parent, false);
    // This path needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardIssueBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block to the throw after it. That break is the
    // only way to reach the throw, and id then holds the last id tried.
    missingId: {
      id = R.id.branchesSpinner;
      // The target type is inferred from the assignment, so a view found under this id that is not
      // an IpakSpinner fails with ClassCastException.
      IpakSpinner branchesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (branchesSpinner == null) {
        break missingId;
      }

      id = R.id.checkboxShipping;
      IpakCheckbox checkboxShipping = ViewBindings.findChildViewById(rootView, id);
      if (checkboxShipping == null) {
        break missingId;
      }

      id = R.id.costOfServiceText;
      TextView costOfServiceText = ViewBindings.findChildViewById(rootView, id);
      if (costOfServiceText == null) {
        break missingId;
      }

      // This id is details_text while the field is detailsText, so a missing view is reported
      // under the name details_text.
      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.imagePassportAddress;
      ImageView imagePassportAddress = ViewBindings.findChildViewById(rootView, id);
      if (imagePassportAddress == null) {
        break missingId;
      }

      id = R.id.imagePassportInfo;
      ImageView imagePassportInfo = ViewBindings.findChildViewById(rootView, id);
      if (imagePassportInfo == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      IpakProgress imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.imgCustomDesignCard;
      AppCompatImageView imgCustomDesignCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomDesignCard == null) {
        break missingId;
      }

      id = R.id.imgWatermark;
      AppCompatImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.inputAdditionalPhone;
      IpakPhoneInput2 inputAdditionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputAdditionalPhone == null) {
        break missingId;
      }

      // If inputAddress is absent, the ten earlier lookups have already succeeded, the block exits
      // here with id set to this id, and the eight lookups after it are never run.
      id = R.id.inputAddress;
      IpakInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputPassportNumber;
      IpakInput inputPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPassportNumber == null) {
        break missingId;
      }

      id = R.id.inputPersonalNumber;
      IpakInput inputPersonalNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPersonalNumber == null) {
        break missingId;
      }

      id = R.id.inputSecretKey;
      IpakInput inputSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (inputSecretKey == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lyCustomDesign;
      LinearLayout lyCustomDesign = ViewBindings.findChildViewById(rootView, id);
      if (lyCustomDesign == null) {
        break missingId;
      }

      id = R.id.orderButton;
      IpakButton2 orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.pickerContainer;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      // Last of the nineteen checks; passing it means every constructor argument below is
      // non-null.
      id = R.id.switchCustomDesign;
      IpakCheckbox switchCustomDesign = ViewBindings.findChildViewById(rootView, id);
      if (switchCustomDesign == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of the NullPointerException used for missing views.
      return new FragmentCardIssueBinding((ConstraintLayout) rootView, branchesSpinner,
          checkboxShipping, costOfServiceText, detailsText, imagePassportAddress, imagePassportInfo,
          imageProgress, imgCustomDesignCard, imgWatermark, inputAdditionalPhone, inputAddress,
          inputPassportNumber, inputPersonalNumber, inputSecretKey, loader, lyCustomDesign,
          orderButton, pickerContainer, switchCustomDesign);
    }
    // getResourceName yields a name such as package:id/inputAddress, which is appended to the
    // fixed message. An id it cannot resolve makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
