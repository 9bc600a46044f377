/*
 * Binds the fragment_my_id_steps layout to nine typed fields: a toolbar, a step status view, a
 * circular progress bar with its container and texts, and an action button. The inflate overloads
 * read the layout and pass its root to bind. bind looks up each id in order and aborts with a
 * NullPointerException naming the first id it cannot find. Otherwise it hands every view to the
 * private constructor, so no field of a built instance is null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.myid.MyIdStepStatusView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentMyIdStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 actionButton;

  @NonNull
  public final AppCompatTextView processingText;

  @NonNull
  public final CircularProgressBar progressBar;

  /**
   * A second ConstraintLayout inside the root. It is a separate view from rootView and is found by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout progressStatusContainer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MyIdStepStatusView stepView;

  @NonNull
  public final AppCompatTextView stepsDone;

  @NonNull
  public final AppCompatTextView stepsDoneText;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * Private, so every instance comes from bind with all nine views present.
   */
  private FragmentMyIdStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 actionButton, @NonNull AppCompatTextView processingText,
      @NonNull CircularProgressBar progressBar,
      @NonNull ConstraintLayout progressStatusContainer, @NonNull TextView progressText,
      @NonNull MyIdStepStatusView stepView, @NonNull AppCompatTextView stepsDone,
      @NonNull AppCompatTextView stepsDoneText, @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.processingText = processingText;
    this.progressBar = progressBar;
    this.progressStatusContainer = progressStatusContainer;
    this.progressText = progressText;
    this.stepView = stepView;
    this.stepsDone = stepsDone;
    this.stepsDoneText = stepsDoneText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyIdStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyIdStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; the parent only supplies layout params. The root is added
    // by hand when attachToParent is true, which requires a non-null parent, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_my_id_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyIdStepsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss. If progressText and toolbar are both
    // absent, the message names progressText.
    missingId: {
      id = R.id.actionButton;
      IpakButton2 actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.processingText;
      AppCompatTextView processingText = ViewBindings.findChildViewById(rootView, id);
      if (processingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic lookup returns whatever view has this id, cast to CircularProgressBar. A view
      // of another class there throws ClassCastException instead of the missing-view error.
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressStatusContainer;
      ConstraintLayout progressStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusContainer == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.stepView;
      MyIdStepStatusView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.stepsDone;
      AppCompatTextView stepsDone = ViewBindings.findChildViewById(rootView, id);
      if (stepsDone == null) {
        break missingId;
      }

      id = R.id.stepsDoneText;
      AppCompatTextView stepsDoneText = ViewBindings.findChildViewById(rootView, id);
      if (stepsDoneText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only once all nine lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMyIdStepsBinding((ConstraintLayout) rootView, actionButton, processingText,
          progressBar, progressStatusContainer, progressText, stepView, stepsDone, stepsDoneText,
          toolbar);
    }
    // Reached only by a break, with id holding the lookup that failed. getResourceName gives the
    // full name, such as package:id/progressBar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
