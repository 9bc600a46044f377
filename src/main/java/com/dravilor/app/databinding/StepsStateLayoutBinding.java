/*
 * Wraps the steps-state layout: three step text views and four plain View elements under a
 * LinearLayout root, which is also exposed as layoutStep. bind takes layoutStep straight from the
 * root, looks up the other seven views in order, and throws on the first one absent. inflate only
 * builds R.layout.steps_state_layout and hands the tree to bind, so both entry points share the
 * same checks.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class StepsStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final MaterialTextView textStep1;

  @NonNull
  public final MaterialTextView textStep2;

  @NonNull
  public final MaterialTextView textStep3;

  /**
   * This is declared as a plain View, so any view type with this id satisfies bind. Callers that
   * need more than View behaviour must cast it themselves.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private StepsStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStep, @NonNull MaterialTextView textStep1,
      @NonNull MaterialTextView textStep2, @NonNull MaterialTextView textStep3, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.layoutStep = layoutStep;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It is added by hand only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.steps_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsStateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // layoutStep is the root itself rather than a child lookup, so it cannot be missing. The
      // cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout layoutStep = (LinearLayout) rootView;

      // textStep1 is the first lookup that can fail. If it is absent, the exception names
      // textStep1 even when later views are also missing.
      id = R.id.textStep1;
      MaterialTextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.id.textStep2;
      MaterialTextView textStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.id.textStep3;
      MaterialTextView textStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textStep3 == null) {
        break missingId;
      }

      // For the View-typed fields any view class is accepted, and only absence stops binding.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the private root and layoutStep end up as the same
      // object.
      return new StepsStateLayoutBinding((LinearLayout) rootView, layoutStep, textStep1, textStep2,
          textStep3, view1, view2, view3, view4);
    }
    // getResourceName turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
