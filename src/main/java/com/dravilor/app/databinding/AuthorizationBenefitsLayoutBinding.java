/*
 * Gives typed, final references to the views of the authorization benefits layout, so callers
 * reach its title, info block, identify button and list without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind finds each required child by ID, stops
 * at the first one that is absent, and otherwise fills the immutable holder through the private
 * constructor. getRoot returns the layout's top container for placement on screen.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class AuthorizationBenefitsLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the layout's top-level
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout benifitInfoLayout;

  @NonNull
  public final IpakButton2 identifyButton;

  @NonNull
  public final FrameLayout recyclerParentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView title;

  private AuthorizationBenefitsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout benifitInfoLayout, @NonNull IpakButton2 identifyButton,
      @NonNull FrameLayout recyclerParentLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.benifitInfoLayout = benifitInfoLayout;
    this.identifyButton = identifyButton;
    this.recyclerParentLayout = recyclerParentLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout parameters from parent
    // while leaving attachment to the explicit addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.authorization_benefits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationBenefitsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the first missing view; findChildViewById searches the descendants of rootView, not rootView
    // itself.
    missingId: {
      id = R.id.benifitInfoLayout;
      LinearLayout benifitInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (benifitInfoLayout == null) {
        break missingId;
      }

      id = R.id.identifyButton;
      IpakButton2 identifyButton = ViewBindings.findChildViewById(rootView, id);
      if (identifyButton == null) {
        break missingId;
      }

      id = R.id.recyclerParentLayout;
      FrameLayout recyclerParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayoutCompat root; any other view
      // class fails here with a ClassCastException.
      return new AuthorizationBenefitsLayoutBinding((LinearLayoutCompat) rootView,
          benifitInfoLayout, identifyButton, recyclerParentLayout, recyclerView, title);
    }
    // getResourceName turns the numeric ID into its full name, such as the package followed by
    // :id/title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
