/*
 * Binds list_item_vertical_stepview, a ConstraintLayout root with seven required children. These
 * are two plain View lines, a FrameLayout icon container, name and error texts, an icon and a
 * SpinKitView loader. inflate builds the view and passes it to bind. bind finds each child by ID
 * in field order and returns a binding only when all seven exist; otherwise it throws naming the
 * first absent one.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.dravilor.app.R;

public final class ListItemVerticalStepviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies both the lookup and
   * the type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatTextView stepError;

  @NonNull
  public final AppCompatImageView stepIcon;

  /**
   * The view with this ID must be a SpinKitView from the spinkit library, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SpinKitView stepLoader;

  @NonNull
  public final AppCompatTextView stepName;

  @NonNull
  public final View topLine;

  /**
   * Private, so instances are built only by bind, after all seven lookups succeed.
   */
  private ListItemVerticalStepviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull FrameLayout iconContainer,
      @NonNull AppCompatTextView stepError, @NonNull AppCompatImageView stepIcon,
      @NonNull SpinKitView stepLoader, @NonNull AppCompatTextView stepName,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.iconContainer = iconContainer;
    this.stepError = stepError;
    this.stepIcon = stepIcon;
    this.stepLoader = stepLoader;
    this.stepName = stepName;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVerticalStepviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVerticalStepviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.list_item_vertical_stepview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVerticalStepviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The lookup order is bottomLine, iconContainer, stepError, stepIcon, stepLoader, stepName,
    // topLine. For example, if stepLoader and topLine are both missing, id is R.id.stepLoader when
    // the break fires, so only stepLoader is reported.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.stepError;
      AppCompatTextView stepError = ViewBindings.findChildViewById(rootView, id);
      if (stepError == null) {
        break missingId;
      }

      id = R.id.stepIcon;
      AppCompatImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.stepLoader;
      SpinKitView stepLoader = ViewBindings.findChildViewById(rootView, id);
      if (stepLoader == null) {
        break missingId;
      }

      id = R.id.stepName;
      AppCompatTextView stepName = ViewBindings.findChildViewById(rootView, id);
      if (stepName == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new ListItemVerticalStepviewBinding((ConstraintLayout) rootView, bottomLine,
          iconContainer, stepError, stepIcon, stepLoader, stepName, topLine);
    }
    // Turns the leftover id into a resource name, so the exception names the missing step-view
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
