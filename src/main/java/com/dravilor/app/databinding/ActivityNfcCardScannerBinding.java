/*
 * Binds the activity_nfc_card_scanner layout, a ConstraintLayout with a FrameLayout, a text view,
 * an image view and an IpakToolbar2, to typed fields. inflate builds the tree and hands it to
 * bind. bind finds the four children in order and throws naming the first absent id; otherwise it
 * gives all of them to the private constructor, so no field is null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityNfcCardScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final AppCompatTextView endText;

  @NonNull
  public final AppCompatImageView nfcAnimation;

  /**
   * The type here is IpakToolbar2, unlike the IpakToolbar held by ActivityLoansBinding; code
   * shared between the screens must not assume one type.
   */
  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityNfcCardScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeButton, @NonNull AppCompatTextView endText,
      @NonNull AppCompatImageView nfcAnimation, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.endText = endText;
    this.nfcAnimation = nfcAnimation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcCardScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_nfc_card_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcCardScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If endText is absent, the break leaves id as R.id.endText and the message names it;
    // nfcAnimation and toolbar are not searched.
    missingId: {
      id = R.id.closeButton;
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.endText;
      AppCompatTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.nfcAnimation;
      AppCompatImageView nfcAnimation = ViewBindings.findChildViewById(rootView, id);
      if (nfcAnimation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityNfcCardScannerBinding((ConstraintLayout) rootView, closeButton, endText,
          nfcAnimation, toolbar);
    }
    // id still holds the lookup that returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
