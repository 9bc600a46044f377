/*
 * Binds the views of the about-app layout to typed final fields, so callers reach them without
 * repeating id lookups. Both inflate overloads end in bind, which looks up each required child
 * under the root in a fixed order. It builds the holder only when all six are found; otherwise it
 * throws an exception naming the first absent id. getRoot returns the root as a ConstraintLayout,
 * the type that bind casts it to.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityAboutAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView googlePlayButton;

  @NonNull
  public final TextView telegramSupportButton;

  @NonNull
  public final IpakToolbar2 toolbar;

  @NonNull
  public final TextView tuneConsultingButton;

  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull LinearLayout container, @NonNull TextView googlePlayButton,
      @NonNull TextView telegramSupportButton, @NonNull IpakToolbar2 toolbar,
      @NonNull TextView tuneConsultingButton) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.container = container;
    this.googlePlayButton = googlePlayButton;
    this.telegramSupportButton = telegramSupportButton;
    this.toolbar = toolbar;
    this.tuneConsultingButton = tuneConsultingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. This call
    // always passes false, so attaching is left to the addView below, keeping inflation and
    // attachment as separate steps.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break the variable still names the
      // view that was not found. Lookups follow field order: if appVersion is found but container
      // is not, the error names container and the remaining four lookups never run.
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.googlePlayButton;
      TextView googlePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayButton == null) {
        break missingId;
      }

      id = R.id.telegramSupportButton;
      TextView telegramSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramSupportButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tuneConsultingButton;
      TextView tuneConsultingButton = ViewBindings.findChildViewById(rootView, id);
      if (tuneConsultingButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, appVersion, container,
          googlePlayButton, telegramSupportButton, toolbar, tuneConsultingButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
