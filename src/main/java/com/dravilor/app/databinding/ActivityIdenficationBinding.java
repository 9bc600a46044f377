/*
 * Binds the activity_idenfication layout, whose FrameLayout root holds an IpakButton, a
 * FrameLayout called flProgress, three ImageViews and an IpakToolbar. Both inflate overloads
 * produce the view tree and call bind. bind resolves the six ids one after another and either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;

public final class ActivityIdenficationBinding implements ViewBinding {
  /**
   * This layout's root is a FrameLayout, unlike the LinearLayout and ConstraintLayout roots of the
   * other bindings, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IpakButton buttonOk;

  /**
   * A FrameLayout located by id under the root, so it is a different view from rootView despite
   * the shared type.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView imgMainPage;

  @NonNull
  public final ImageView imgReg;

  @NonNull
  public final ImageView imgSelfi;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityIdenficationBinding(@NonNull FrameLayout rootView,
      @NonNull IpakButton buttonOk, @NonNull FrameLayout flProgress,
      @NonNull ImageView imgMainPage, @NonNull ImageView imgReg, @NonNull ImageView imgSelfi,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.flProgress = flProgress;
    this.imgMainPage = imgMainPage;
    this.imgReg = imgReg;
    this.imgSelfi = imgSelfi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdenficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdenficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without adding it; addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_idenfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks buttonOk, flProgress, imgMainPage, imgReg, imgSelfi and toolbar in that order; for
   * example, if only imgReg is absent, the first three lookups succeed and the exception names
   * imgReg.
   */
  @NonNull
  public static ActivityIdenficationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonOk;
      IpakButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.imgMainPage;
      ImageView imgMainPage = ViewBindings.findChildViewById(rootView, id);
      if (imgMainPage == null) {
        break missingId;
      }

      id = R.id.imgReg;
      ImageView imgReg = ViewBindings.findChildViewById(rootView, id);
      if (imgReg == null) {
        break missingId;
      }

      id = R.id.imgSelfi;
      ImageView imgSelfi = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six views are non-null here; the cast to FrameLayout fails with ClassCastException if
      // the root is some other type.
      return new ActivityIdenficationBinding((FrameLayout) rootView, buttonOk, flProgress,
          imgMainPage, imgReg, imgSelfi, toolbar);
    }
    // Resolves the id left at the break to its resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
