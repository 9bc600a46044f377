/*
 * Binds the ipak_button_2 layout, a MaterialButton and a SpinKitView loader under a
 * ConstraintLayout root, to typed references. inflate creates the tree and passes its root to
 * bind. bind resolves the loader and then the button, and throws naming the first missing one.
 * Showing or hiding the loader is left to callers using these fields.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.dravilor.app.R;

public final class IpakButton2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView buttonLoader;

  @NonNull
  public final MaterialButton ipakButton;

  private IpakButton2Binding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView buttonLoader,
      @NonNull MaterialButton ipakButton) {
    this.rootView = rootView;
    this.buttonLoader = buttonLoader;
    this.ipakButton = ipakButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakButton2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater build layout params for the root. The attach is a
    // separate step below.
    View root = inflater.inflate(R.layout.ipak_button_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakButton2Binding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its search, so a break reports the view that was not found.
    // When buttonLoader is missing, ipakButton is not looked up.
    missingId: {
      id = R.id.buttonLoader;
      SpinKitView buttonLoader = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoader == null) {
        break missingId;
      }

      id = R.id.ipakButton;
      MaterialButton ipakButton = ViewBindings.findChildViewById(rootView, id);
      if (ipakButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new IpakButton2Binding((ConstraintLayout) rootView, buttonLoader, ipakButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
