/*
 * Gives typed access to the activity_splash layout: a RelativeLayout root holding a logo image, a
 * ProgressBar and a MaterialTextView title. The inflate overloads end in bind, which finds the
 * three children by id and builds the holder only when all exist. The root is exposed both through
 * getRoot and as the public root field.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callaTiaLogo;

  @NonNull
  public final ProgressBar progress;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialTextView splashTitle;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView callaTiaLogo,
      @NonNull ProgressBar progress, @NonNull RelativeLayout root,
      @NonNull MaterialTextView splashTitle) {
    this.rootView = rootView;
    this.callaTiaLogo = callaTiaLogo;
    this.progress = progress;
    this.root = root;
    this.splashTitle = splashTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent. The attach, when requested, is
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, with id naming it.
    int id;
    missingId: {
      // Checks run callaTiaLogo, progress, then splashTitle. The first missing view stops the
      // block and is the one reported.
      id = R.id.callaTiaLogo;
      ImageView callaTiaLogo = ViewBindings.findChildViewById(rootView, id);
      if (callaTiaLogo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // root is the layout's top view itself, so no lookup is made and id is left untouched. The
      // root can therefore never be the view named in the exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.splashTitle;
      MaterialTextView splashTitle = ViewBindings.findChildViewById(rootView, id);
      if (splashTitle == null) {
        break missingId;
      }

      // All lookups succeeded by this point. The RelativeLayout cast throws ClassCastException if
      // the root element has another type.
      return new ActivitySplashBinding((RelativeLayout) rootView, callaTiaLogo, progress, root,
          splashTitle);
    }
    // If only splashTitle is missing, id equals R.id.splashTitle, because the root step above left
    // the previous value in place before this lookup overwrote it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
