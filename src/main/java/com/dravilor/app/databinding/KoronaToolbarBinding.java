/*
 * Binds the korona_toolbar layout to typed fields, so callers reach its buttons, title and
 * container without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which pass the new view to bind, or give an existing view straight to bind.
 * bind looks up each required child by ID in a fixed order. It builds the binding only when all of
 * them are found, and otherwise throws.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class KoronaToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final ImageButton toolbarActionButton1;

  @NonNull
  public final ImageButton toolbarActionButton2;

  /**
   * This is the same object as the root view, because bind fills it by casting the root rather
   * than by looking up an ID.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView zkToolbarTitle;

  private KoronaToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView textButton, @NonNull ImageButton toolbarActionButton1,
      @NonNull ImageButton toolbarActionButton2, @NonNull ConstraintLayout toolbarContainer,
      @NonNull TextView zkToolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.textButton = textButton;
    this.toolbarActionButton1 = toolbarActionButton1;
    this.toolbarActionButton2 = toolbarActionButton2;
    this.toolbarContainer = toolbarContainer;
    this.zkToolbarTitle = zkToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KoronaToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KoronaToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // and leaves attaching to the next lines. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.korona_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KoronaToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set just before each lookup, so when a break leaves this block it still holds the ID
    // of the view that was not found.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.textButton;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.toolbarActionButton1;
      ImageButton toolbarActionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionButton1 == null) {
        break missingId;
      }

      id = R.id.toolbarActionButton2;
      ImageButton toolbarActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionButton2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of producing the missing-view message.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.zkToolbarTitle;
      TextView zkToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (zkToolbarTitle == null) {
        break missingId;
      }

      return new KoronaToolbarBinding((ConstraintLayout) rootView, backButton, textButton,
          toolbarActionButton1, toolbarActionButton2, toolbarContainer, zkToolbarTitle);
    }
    // Turns the numeric ID into its resource name for the message. For example, if textButton is
    // absent, id equals R.id.textButton and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
