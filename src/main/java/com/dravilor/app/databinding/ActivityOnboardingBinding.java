/*
 * Wraps the onboarding screen's layout: a ConstraintLayout root holding a close TextView, a
 * WormDotsIndicator and a ViewPager2. Both inflate overloads end in bind. bind looks up each child
 * by ID in a fixed order and either builds the holder with all three references set or throws,
 * naming the first ID it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravilor.app.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final WormDotsIndicator pageIndicatorView;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull WormDotsIndicator pageIndicatorView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into LayoutParams; use
    // the three-argument overload with a real parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach=false, so the returned View is the layout root rather than
    // the parent. Attaching is done by hand below, and attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing one. For example, if closeButton is found but pageIndicatorView is not, the message
    // names pageIndicatorView and viewPager2 is never searched.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      WormDotsIndicator pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, closeButton,
          pageIndicatorView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
