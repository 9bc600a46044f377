/*
 * Wraps the fragment_select_card layout, rooted in a ConstraintLayout, in seven typed view fields.
 * Both inflate overloads produce a view tree and pass it to bind. bind checks each required ID in
 * turn and constructs the binding only if all are present. When one is missing, bind names it in a
 * NullPointerException, so a binding is never returned with null fields.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentSelectCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as IpakButton2; the view under this ID must be of that type or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final IpakButton2 linkCardButton;

  @NonNull
  public final FrameLayout phoneIconContainer;

  @NonNull
  public final MaterialTextView phoneNumberText;

  @NonNull
  public final MaterialTextView receiveToPreferredCardText;

  @NonNull
  public final MaterialTextView registeredMobileNumber;

  @NonNull
  public final MaterialTextView selectCardText;

  @NonNull
  public final RecyclerView visasRecyclerView;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private FragmentSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 linkCardButton, @NonNull FrameLayout phoneIconContainer,
      @NonNull MaterialTextView phoneNumberText,
      @NonNull MaterialTextView receiveToPreferredCardText,
      @NonNull MaterialTextView registeredMobileNumber, @NonNull MaterialTextView selectCardText,
      @NonNull RecyclerView visasRecyclerView) {
    this.rootView = rootView;
    this.linkCardButton = linkCardButton;
    this.phoneIconContainer = phoneIconContainer;
    this.phoneNumberText = phoneNumberText;
    this.receiveToPreferredCardText = receiveToPreferredCardText;
    this.registeredMobileNumber = registeredMobileNumber;
    this.selectCardText = selectCardText;
    this.visasRecyclerView = visasRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to resolve the root's layout parameters; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_select_card, parent, false);
    // A true attachToParent with a null parent throws at addView, so this flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCardBinding bind(@NonNull View rootView) {
    // Keeps the ID being resolved so that, after a break, the exception can name it.
    int id;
    // Each null lookup breaks out of this labeled block. Control then skips the constructor and
    // throws, so views checked later are never looked up once one is missing.
    missingId: {
      id = R.id.linkCardButton;
      // Returns null if no descendant of rootView has this ID.
      IpakButton2 linkCardButton = ViewBindings.findChildViewById(rootView, id);
      if (linkCardButton == null) {
        break missingId;
      }

      id = R.id.phoneIconContainer;
      FrameLayout phoneIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      MaterialTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.receiveToPreferredCardText;
      MaterialTextView receiveToPreferredCardText = ViewBindings.findChildViewById(rootView, id);
      if (receiveToPreferredCardText == null) {
        break missingId;
      }

      id = R.id.registeredMobileNumber;
      MaterialTextView registeredMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (registeredMobileNumber == null) {
        break missingId;
      }

      id = R.id.selectCardText;
      MaterialTextView selectCardText = ViewBindings.findChildViewById(rootView, id);
      if (selectCardText == null) {
        break missingId;
      }

      id = R.id.visasRecyclerView;
      RecyclerView visasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (visasRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the root is a
      // ConstraintLayout.
      return new FragmentSelectCardBinding((ConstraintLayout) rootView, linkCardButton,
          phoneIconContainer, phoneNumberText, receiveToPreferredCardText, registeredMobileNumber,
          selectCardText, visasRecyclerView);
    }
    // For example, if only selectCardText is missing, id holds R.id.selectCardText and the message
    // ends with id/selectCardText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
