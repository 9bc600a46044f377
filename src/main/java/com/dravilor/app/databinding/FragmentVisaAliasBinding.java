/*
 * Binds the fragment_visa_alias layout to typed fields. inflate builds the tree and passes its
 * root to bind, which finds six child views by id and also stores the root itself as
 * rootContainer. A binding is returned only when every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentVisaAliasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 connectButton;

  @NonNull
  public final LinearLayoutCompat phoneContainer;

  @NonNull
  public final MaterialTextView receiveMoneyText;

  /**
   * Refers to the same ConstraintLayout object as rootView and getRoot; bind takes it from the
   * root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout roundImageContainer;

  @NonNull
  public final LinearLayoutCompat securityContainer;

  @NonNull
  public final AppCompatImageView visaAliasPerson;

  /**
   * roundImageContainer and rootContainer share a type, as do phoneContainer and
   * securityContainer, so argument order is all that keeps each pair from being swapped.
   */
  private FragmentVisaAliasBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 connectButton, @NonNull LinearLayoutCompat phoneContainer,
      @NonNull MaterialTextView receiveMoneyText, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout roundImageContainer, @NonNull LinearLayoutCompat securityContainer,
      @NonNull AppCompatImageView visaAliasPerson) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.phoneContainer = phoneContainer;
    this.receiveMoneyText = receiveMoneyText;
    this.rootContainer = rootContainer;
    this.roundImageContainer = roundImageContainer;
    this.securityContainer = securityContainer;
    this.visaAliasPerson = visaAliasPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisaAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisaAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of the parent while still giving it the
    // parent's LayoutParams; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visa_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisaAliasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connectButton;
      IpakButton2 connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayoutCompat phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.receiveMoneyText;
      MaterialTextView receiveMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoneyText == null) {
        break missingId;
      }

      // rootContainer is the root cast directly and never looked up, so it can never trigger the
      // missing-view error; a root that is not a ConstraintLayout throws ClassCastException here
      // instead, before the remaining three lookups run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.roundImageContainer;
      ConstraintLayout roundImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundImageContainer == null) {
        break missingId;
      }

      id = R.id.securityContainer;
      LinearLayoutCompat securityContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityContainer == null) {
        break missingId;
      }

      // The XML id is visa_alias_person while the field is visaAliasPerson, so search the layout
      // by the snake-case id.
      id = R.id.visa_alias_person;
      AppCompatImageView visaAliasPerson = ViewBindings.findChildViewById(rootView, id);
      if (visaAliasPerson == null) {
        break missingId;
      }

      return new FragmentVisaAliasBinding((ConstraintLayout) rootView, connectButton,
          phoneContainer, receiveMoneyText, rootContainer, roundImageContainer, securityContainer,
          visaAliasPerson);
    }
    // Example: if securityContainer were absent, connectButton through roundImageContainer resolve
    // and the break leaves id as R.id.securityContainer. visa_alias_person is then never checked,
    // and the message carries securityContainer's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
