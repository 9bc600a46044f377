/*
 * Inflates custom_checkbox_item and binds ten children under a ConstraintLayout root: eight
 * Guideline views, an inner ConstraintLayout with ID root, and a FrameLayout named whiteView. Both
 * inflate overloads end in bind, which resolves the ten IDs one at a time in the order of the
 * constructor's parameters and throws at the first one absent. The holder exposes every child as a
 * final field, and getRoot returns the outer layout, not the inner root.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class CustomCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines come in pairs per edge, numbered 1 and 2, and each is bound by its own ID, so a
   * layout lacking any one of them makes bind throw for the whole holder.
   */
  @NonNull
  public final Guideline guidelineBottom1;

  @NonNull
  public final Guideline guidelineBottom2;

  @NonNull
  public final Guideline guidelineLeft1;

  @NonNull
  public final Guideline guidelineLeft2;

  @NonNull
  public final Guideline guidelineRight1;

  @NonNull
  public final Guideline guidelineRight2;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final Guideline guidelineTop2;

  /**
   * Separate from rootView: this is the inner ConstraintLayout found among the descendants by ID
   * root, while getRoot returns the outer view passed to bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout whiteView;

  /**
   * Parameter order matches the lookup order in bind and the call at its end; two Guideline
   * arguments swapped in that call would still compile but would store each guideline in the
   * other's field.
   */
  private CustomCheckboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom1, @NonNull Guideline guidelineBottom2,
      @NonNull Guideline guidelineLeft1, @NonNull Guideline guidelineLeft2,
      @NonNull Guideline guidelineRight1, @NonNull Guideline guidelineRight2,
      @NonNull Guideline guidelineTop1, @NonNull Guideline guidelineTop2,
      @NonNull ConstraintLayout root, @NonNull FrameLayout whiteView) {
    this.rootView = rootView;
    this.guidelineBottom1 = guidelineBottom1;
    this.guidelineBottom2 = guidelineBottom2;
    this.guidelineLeft1 = guidelineLeft1;
    this.guidelineLeft2 = guidelineLeft2;
    this.guidelineRight1 = guidelineRight1;
    this.guidelineRight2 = guidelineRight2;
    this.guidelineTop1 = guidelineTop1;
    this.guidelineTop2 = guidelineTop2;
    this.root = root;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCheckboxItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The eight guideline lookups run bottom, left, right, top, each 1 before 2; if a layout
      // lacks both guidelineLeft2 and whiteView, only guidelineLeft2 is reported, because the
      // break skips the rest.
      id = R.id.guidelineBottom1;
      Guideline guidelineBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom1 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom2;
      Guideline guidelineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom2 == null) {
        break missingId;
      }

      id = R.id.guidelineLeft1;
      Guideline guidelineLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft1 == null) {
        break missingId;
      }

      id = R.id.guidelineLeft2;
      Guideline guidelineLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft2 == null) {
        break missingId;
      }

      id = R.id.guidelineRight1;
      Guideline guidelineRight1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight1 == null) {
        break missingId;
      }

      id = R.id.guidelineRight2;
      Guideline guidelineRight2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight2 == null) {
        break missingId;
      }

      id = R.id.guidelineTop1;
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop1 == null) {
        break missingId;
      }

      id = R.id.guidelineTop2;
      Guideline guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      // This search for ID root runs over the descendants, so it finds the inner layout rather
      // than matching rootView itself.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.whiteView;
      FrameLayout whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // Every local here is non-null, since each lookup either succeeded or broke out before this
      // line.
      return new CustomCheckboxItemBinding((ConstraintLayout) rootView, guidelineBottom1,
          guidelineBottom2, guidelineLeft1, guidelineLeft2, guidelineRight1, guidelineRight2,
          guidelineTop1, guidelineTop2, root, whiteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
