/*
 * Provides typed references to the views of the fragment_3d_secure layout. inflate builds the view
 * tree and passes the root to bind. bind resolves nine children by ID in a fixed order, stopping
 * at the first one that is missing and throwing with its resource name, and otherwise hands them
 * all to the private constructor. The root is a ConstraintLayout, and statusContainer is a
 * separate ConstraintLayout found among its children.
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
import com.dravilor.mobile.view.button.IpakButton2;

public final class Fragment3dSecureBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 connect3dButton;

  @NonNull
  public final FrameLayout phoneLayout;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView phoneNumberText;

  @NonNull
  public final AppCompatTextView status;

  /**
   * Found by ID among rootView's descendants, so it is a different object from the root even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Reachable only through bind, which passes a view for every parameter only after each lookup
   * has returned non-null.
   */
  private Fragment3dSecureBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 connect3dButton, @NonNull FrameLayout phoneLayout,
      @NonNull AppCompatTextView phoneNumber, @NonNull AppCompatTextView phoneNumberText,
      @NonNull AppCompatTextView status, @NonNull ConstraintLayout statusContainer,
      @NonNull AppCompatImageView statusImage, @NonNull FrameLayout statusLayout,
      @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.connect3dButton = connect3dButton;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberText = phoneNumberText;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusImage = statusImage;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3dSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root keeps no parent-derived LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3dSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's root, which bind needs;
    // parent only provides LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_3d_secure, parent, false);
    // With this flag true a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3dSecureBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw after the block can name the one that failed.
    int id;
    // Each miss breaks out of this block; the block itself ends in a return, so the throw below
    // runs only after a break.
    missingId: {
      id = R.id.connect3dButton;
      // Lookups go in this order and the first null ends them, so if connect3dButton and
      // statusText are both missing, only connect3dButton is reported.
      IpakButton2 connect3dButton = ViewBindings.findChildViewById(rootView, id);
      if (connect3dButton == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      FrameLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      AppCompatTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusImage;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the inflated root is not a
      // ConstraintLayout.
      return new Fragment3dSecureBinding((ConstraintLayout) rootView, connect3dButton, phoneLayout,
          phoneNumber, phoneNumberText, status, statusContainer, statusImage, statusLayout,
          statusText);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
