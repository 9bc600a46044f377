/*
 * Gives typed access to the eight named child views of the fragment_onboarding layout: image,
 * Lottie animation, video and text views, a media container, a placeholder and a next button. The
 * inflate overloads build the view tree and pass its root to bind, which finds each child by id
 * and only then calls the private constructor. A missing child aborts with an exception naming it,
 * so an existing instance never holds a null view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each assigned field is non-null.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgView, @NonNull LottieAnimationView lottieView,
      @NonNull ConstraintLayout mediaContainer, @NonNull IpakButton2 nextButton,
      @NonNull ImageView placeholder, @NonNull TextView textName, @NonNull TextView titleName,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.lottieView = lottieView;
    this.mediaContainer = mediaContainer;
    this.nextButton = nextButton;
    this.placeholder = placeholder;
    this.textName = textName;
    this.titleName = titleName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so attachment is decided here; parent may be null only
   * while attachToParent is false.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids from imgView through videoView in order, and the first null result breaks out
   * with id still set to that id. mediaContainer is looked up like the others, so it must be a
   * descendant of rootView, not the root itself.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root type throws
      // ClassCastException here even when all children were found.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, imgView, lottieView,
          mediaContainer, nextButton, placeholder, textName, titleName, videoView);
    }
    // Turns the failed id into its resource name so the message says which view failed; when only
    // the video view is absent, for example, the message ends in id/videoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
