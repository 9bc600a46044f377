/*
 * Wraps the inflated fragment_nfc_payment layout so callers reach its thirteen named child views
 * through typed final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind resolves every child by id in a fixed order and builds
 * the instance through the private constructor, so bind is the only place instances are created. A
 * bind call fails on the first absent id rather than returning a partial object, so every field of
 * a constructed binding is non-null and keeps pointing at the same view for the object's life.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.nfc.NfcAnimationView;

public final class FragmentNfcPaymentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 cancelButton;

  @NonNull
  public final RecyclerView cardItem;

  @NonNull
  public final LinearLayoutCompat errorButtonsContainer;

  @NonNull
  public final IpakButton2 errorExit;

  @NonNull
  public final IpakButton2 errorRepeat;

  @NonNull
  public final NfcAnimationView nfcAnimView;

  @NonNull
  public final SpinKitView paymentLoader;

  @NonNull
  public final AppCompatImageView paymentResultImage;

  @NonNull
  public final FrameLayout paymentStatusContainer;

  @NonNull
  public final AppCompatTextView paymentStatusText;

  @NonNull
  public final AppCompatTextView thankYouText;

  @NonNull
  public final LinearLayoutCompat timerContainer;

  @NonNull
  public final AppCompatTextView timerText;

  /**
   * Private so that only bind can create instances, and only after it has checked that each
   * argument was found; it stores references and does no lookups itself.
   */
  private FragmentNfcPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 cancelButton, @NonNull RecyclerView cardItem,
      @NonNull LinearLayoutCompat errorButtonsContainer, @NonNull IpakButton2 errorExit,
      @NonNull IpakButton2 errorRepeat, @NonNull NfcAnimationView nfcAnimView,
      @NonNull SpinKitView paymentLoader, @NonNull AppCompatImageView paymentResultImage,
      @NonNull FrameLayout paymentStatusContainer, @NonNull AppCompatTextView paymentStatusText,
      @NonNull AppCompatTextView thankYouText, @NonNull LinearLayoutCompat timerContainer,
      @NonNull AppCompatTextView timerText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardItem = cardItem;
    this.errorButtonsContainer = errorButtonsContainer;
    this.errorExit = errorExit;
    this.errorRepeat = errorRepeat;
    this.nfcAnimView = nfcAnimView;
    this.paymentLoader = paymentLoader;
    this.paymentResultImage = paymentResultImage;
    this.paymentStatusContainer = paymentStatusContainer;
    this.paymentStatusText = paymentStatusText;
    this.thankYouText = thankYouText;
    this.timerContainer = timerContainer;
    this.timerText = timerText;
  }

  /**
   * Returns the same root instance on every call; this is the view to attach or return when the
   * layout must be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach, so the returned root is
   * detached and gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentNfcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false and attaches separately; passing parent still lets
   * the inflater build layout params from it. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentNfcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nfc_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the looked-up views are the same instances now held by the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in declaration order, keeping the id being tried
   * in id; any null lookup breaks out of the labeled block and skips construction.
   */
  @NonNull
  public static FragmentNfcPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the id of the failed lookup is still readable after the
    // break.
    int id;
    missingId: {
      id = R.id.cancelButton;
      IpakButton2 cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardItem;
      RecyclerView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.errorButtonsContainer;
      LinearLayoutCompat errorButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonsContainer == null) {
        break missingId;
      }

      id = R.id.errorExit;
      IpakButton2 errorExit = ViewBindings.findChildViewById(rootView, id);
      if (errorExit == null) {
        break missingId;
      }

      id = R.id.errorRepeat;
      IpakButton2 errorRepeat = ViewBindings.findChildViewById(rootView, id);
      if (errorRepeat == null) {
        break missingId;
      }

      id = R.id.nfcAnimView;
      NfcAnimationView nfcAnimView = ViewBindings.findChildViewById(rootView, id);
      if (nfcAnimView == null) {
        break missingId;
      }

      id = R.id.paymentLoader;
      SpinKitView paymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLoader == null) {
        break missingId;
      }

      id = R.id.paymentResultImage;
      AppCompatImageView paymentResultImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultImage == null) {
        break missingId;
      }

      id = R.id.paymentStatusContainer;
      FrameLayout paymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusContainer == null) {
        break missingId;
      }

      id = R.id.paymentStatusText;
      AppCompatTextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      id = R.id.thankYouText;
      AppCompatTextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      id = R.id.timerContainer;
      LinearLayoutCompat timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = R.id.timerText;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentNfcPaymentBinding((ConstraintLayout) rootView, cancelButton, cardItem,
          errorButtonsContainer, errorExit, errorRepeat, nfcAnimView, paymentLoader,
          paymentResultImage, paymentStatusContainer, paymentStatusText, thankYouText,
          timerContainer, timerText);
    }
    // If the layout has no cardItem, for example, id still holds R.id.cardItem, every later lookup
    // is skipped, the already found cancelButton is discarded, and the message ends with that id's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
