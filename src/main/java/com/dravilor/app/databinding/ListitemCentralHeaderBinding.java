/*
 * Binds the central category header row to typed public fields: a LinearLayout with ten child
 * views, namely two IpakActionButtons, a ProgressBar, a title TextView, a LinearLayout container,
 * three ImageViews and two plain Views. Instances come only from the static factories. inflate
 * creates the tree detached from any parent, attaches it when asked, and passes its root to bind.
 * bind resolves each id in declaration order, and the first null lookup aborts with a
 * NullPointerException carrying the resource name, so a partly bound object is never returned. All
 * fields are final, so a binding always refers to the views of the one tree it was built from.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.actionbutton.IpakActionButton;

public final class ListitemCentralHeaderBinding implements ViewBinding {
  /**
   * Same object returned by getRoot, held with its concrete LinearLayout type so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakActionButton centralCategoryActionButton;

  @NonNull
  public final ImageView centralCategoryCheckbox;

  @NonNull
  public final LinearLayout centralCategoryCheckboxContainer;

  /**
   * Typed only as View, so the views under this id and the indicator id can be of any view class
   * without failing bind.
   */
  @NonNull
  public final View centralCategoryDivider;

  @NonNull
  public final ImageView centralCategoryDropdown;

  @NonNull
  public final View centralCategoryIndicator;

  @NonNull
  public final ProgressBar centralCategoryProgress;

  @NonNull
  public final IpakActionButton centralCategorySecondButton;

  @NonNull
  public final TextView centralCategoryTitle;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private ListitemCentralHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull IpakActionButton centralCategoryActionButton,
      @NonNull ImageView centralCategoryCheckbox,
      @NonNull LinearLayout centralCategoryCheckboxContainer,
      @NonNull View centralCategoryDivider, @NonNull ImageView centralCategoryDropdown,
      @NonNull View centralCategoryIndicator,
      @NonNull ProgressBar centralCategoryProgress,
      @NonNull IpakActionButton centralCategorySecondButton,
      @NonNull TextView centralCategoryTitle, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.centralCategoryActionButton = centralCategoryActionButton;
    this.centralCategoryCheckbox = centralCategoryCheckbox;
    this.centralCategoryCheckboxContainer = centralCategoryCheckboxContainer;
    this.centralCategoryDivider = centralCategoryDivider;
    this.centralCategoryDropdown = centralCategoryDropdown;
    this.centralCategoryIndicator = centralCategoryIndicator;
    this.centralCategoryProgress = centralCategoryProgress;
    this.centralCategorySecondButton = centralCategorySecondButton;
    this.centralCategoryTitle = centralCategoryTitle;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCentralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCentralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself, while a non-null parent
    // still lets the row's XML layout params be applied.
    View root = inflater.inflate(R.layout.listitem_central_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCentralHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order inside this block; each null check breaks out before the
    // constructor, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.centralCategoryActionButton;
      IpakActionButton centralCategoryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (centralCategoryActionButton == null) {
        break missingId;
      }

      id = R.id.centralCategoryCheckbox;
      ImageView centralCategoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (centralCategoryCheckbox == null) {
        break missingId;
      }

      id = R.id.centralCategoryCheckboxContainer;
      LinearLayout centralCategoryCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralCategoryCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.centralCategoryDivider;
      View centralCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (centralCategoryDivider == null) {
        break missingId;
      }

      id = R.id.centralCategoryDropdown;
      ImageView centralCategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (centralCategoryDropdown == null) {
        break missingId;
      }

      id = R.id.centralCategoryIndicator;
      View centralCategoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (centralCategoryIndicator == null) {
        break missingId;
      }

      id = R.id.centralCategoryProgress;
      ProgressBar centralCategoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (centralCategoryProgress == null) {
        break missingId;
      }

      id = R.id.centralCategorySecondButton;
      IpakActionButton centralCategorySecondButton = ViewBindings.findChildViewById(rootView, id);
      if (centralCategorySecondButton == null) {
        break missingId;
      }

      id = R.id.centralCategoryTitle;
      TextView centralCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (centralCategoryTitle == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; bind given any other root throws
      // ClassCastException here even if all ten children were found.
      return new ListitemCentralHeaderBinding((LinearLayout) rootView, centralCategoryActionButton,
          centralCategoryCheckbox, centralCategoryCheckboxContainer, centralCategoryDivider,
          centralCategoryDropdown, centralCategoryIndicator, centralCategoryProgress,
          centralCategorySecondButton, centralCategoryTitle, imgIcon);
    }
    // For example, if centralCategoryDropdown is absent, the four earlier lookups pass, id is left
    // at R.id.centralCategoryDropdown, and the message ends with ":id/centralCategoryDropdown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
