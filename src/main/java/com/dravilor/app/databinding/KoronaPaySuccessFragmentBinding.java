/*
 * Maps the korona_pay_success_fragment layout onto nine typed fields under a ConstraintLayout
 * root: two IpakButton2 views, three MaterialTextViews, two AppCompatImageViews, a
 * MaterialCardView and a LinearLayout. Either inflate overload inflates the layout and delegates
 * to bind, which resolves every child once and passes them to the private constructor. The binding
 * only stores references and sets no listeners or text itself. If any child is missing, bind
 * throws and no binding is produced.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class KoronaPaySuccessFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 backToMain;

  @NonNull
  public final MaterialTextView codeTextView;

  @NonNull
  public final AppCompatImageView copyButton;

  @NonNull
  public final MaterialCardView createTransferCardView;

  @NonNull
  public final IpakButton2 homeButton;

  @NonNull
  public final LinearLayout oidContainer;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final MaterialTextView transferDescriptionTextView;

  @NonNull
  public final MaterialTextView transferTitleTextView;

  /**
   * Private, so instances are built only by bind after each argument has been confirmed non-null.
   */
  private KoronaPaySuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 backToMain, @NonNull MaterialTextView codeTextView,
      @NonNull AppCompatImageView copyButton,
      @NonNull MaterialCardView createTransferCardView, @NonNull IpakButton2 homeButton,
      @NonNull LinearLayout oidContainer, @NonNull AppCompatImageView shareButton,
      @NonNull MaterialTextView transferDescriptionTextView,
      @NonNull MaterialTextView transferTitleTextView) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.codeTextView = codeTextView;
    this.copyButton = copyButton;
    this.createTransferCardView = createTransferCardView;
    this.homeButton = homeButton;
    this.oidContainer = oidContainer;
    this.shareButton = shareButton;
    this.transferDescriptionTextView = transferDescriptionTextView;
    this.transferTitleTextView = transferTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is not attached and gets no layout parameters from a container.
   */
  @NonNull
  public static KoronaPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so parent only shapes the root's layout parameters. The
   * manual addView afterwards runs only for attachToParent true and throws NullPointerException if
   * parent is null.
   */
  @NonNull
  public static KoronaPaySuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.korona_pay_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the nine ids in a fixed order and exits the labelled block at the first view it cannot
   * find. Id is assigned before every lookup, so on exit it identifies that view. If backToMain,
   * codeTextView and copyButton are found but createTransferCardView is not, the exception names
   * createTransferCardView, and homeButton and the views after it are not searched.
   */
  @NonNull
  public static KoronaPaySuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backToMain;
      IpakButton2 backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      MaterialTextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.copyButton;
      AppCompatImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.createTransferCardView;
      MaterialCardView createTransferCardView = ViewBindings.findChildViewById(rootView, id);
      if (createTransferCardView == null) {
        break missingId;
      }

      id = R.id.homeButton;
      IpakButton2 homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.oidContainer;
      LinearLayout oidContainer = ViewBindings.findChildViewById(rootView, id);
      if (oidContainer == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.transferDescriptionTextView;
      MaterialTextView transferDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.transferTitleTextView;
      MaterialTextView transferTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new KoronaPaySuccessFragmentBinding((ConstraintLayout) rootView, backToMain,
          codeTextView, copyButton, createTransferCardView, homeButton, oidContainer, shareButton,
          transferDescriptionTextView, transferTitleTextView);
    }
    // Converts the leftover id into its full resource name so the message identifies the missing
    // view. A NullPointerException is thrown instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
