/*
 * Binds the fragment_western_union layout to ten typed fields: text views, a button, linear
 * layouts and material cards. inflate builds the view tree and hands its root to bind. bind looks
 * up every child in declaration order and passes all ten, together with the ConstraintLayout root,
 * to the private constructor. If any lookup fails, no binding is created. Instead bind throws
 * NullPointerException naming the first missing id, so every public field of an existing binding
 * is non-null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentWesternUnionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView favoriteInfo;

  @NonNull
  public final IpakButton2 historyButton;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout imageLayout2;

  @NonNull
  public final MaterialCardView receiveTransfer;

  @NonNull
  public final MaterialCardView sendTranfer;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final MaterialCardView westernReceive;

  @NonNull
  public final MaterialCardView westernSend;

  /**
   * The constructor only stores its arguments. It is private so that the null checks in bind
   * cannot be bypassed.
   */
  private FragmentWesternUnionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView favoriteInfo, @NonNull IpakButton2 historyButton,
      @NonNull LinearLayout imageLayout, @NonNull LinearLayout imageLayout2,
      @NonNull MaterialCardView receiveTransfer, @NonNull MaterialCardView sendTranfer,
      @NonNull MaterialTextView text, @NonNull LinearLayout topLayout,
      @NonNull MaterialCardView westernReceive, @NonNull MaterialCardView westernSend) {
    this.rootView = rootView;
    this.favoriteInfo = favoriteInfo;
    this.historyButton = historyButton;
    this.imageLayout = imageLayout;
    this.imageLayout2 = imageLayout2;
    this.receiveTransfer = receiveTransfer;
    this.sendTranfer = sendTranfer;
    this.text = text;
    this.topLayout = topLayout;
    this.westernReceive = westernReceive;
    this.westernSend = westernSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWesternUnionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off. The root then gets no parent-derived layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWesternUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's root itself. The
    // separate addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_western_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWesternUnionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants. If the root is not a ViewGroup,
      // this first lookup already returns null and the method throws with favoriteInfo's name.
      id = R.id.favoriteInfo;
      MaterialTextView favoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (favoriteInfo == null) {
        break missingId;
      }

      id = R.id.historyButton;
      IpakButton2 historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout2;
      LinearLayout imageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout2 == null) {
        break missingId;
      }

      id = R.id.receiveTransfer;
      MaterialCardView receiveTransfer = ViewBindings.findChildViewById(rootView, id);
      if (receiveTransfer == null) {
        break missingId;
      }

      // The field name sendTranfer follows this id exactly. Renaming the id in the layout without
      // also changing this lookup makes bind throw here.
      id = R.id.sendTranfer;
      MaterialCardView sendTranfer = ViewBindings.findChildViewById(rootView, id);
      if (sendTranfer == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.westernReceive;
      MaterialCardView westernReceive = ViewBindings.findChildViewById(rootView, id);
      if (westernReceive == null) {
        break missingId;
      }

      id = R.id.westernSend;
      MaterialCardView westernSend = ViewBindings.findChildViewById(rootView, id);
      if (westernSend == null) {
        break missingId;
      }

      // All ten children have been found by this point. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentWesternUnionBinding((ConstraintLayout) rootView, favoriteInfo,
          historyButton, imageLayout, imageLayout2, receiveTransfer, sendTranfer, text, topLayout,
          westernReceive, westernSend);
    }
    // Only one id is ever reported. For example, with both text and topLayout absent, the loop
    // stops at text, so topLayout's absence shows up only after text is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
