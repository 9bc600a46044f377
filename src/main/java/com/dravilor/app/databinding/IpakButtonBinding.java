/*
 * Binds the ipak_button layout by inflating it straight into a required parent, so the binding's
 * root is that parent rather than a view of its own. bind then finds a RelativeLayout container, a
 * ProgressBar and a TextView under the given root. It throws naming the first one that is missing.
 * Unlike the other bindings, there is no inflate overload without a parent and no attach flag.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakButtonBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent the content was inflated into, not a fixed
   * layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final ProgressBar buttonProgress;

  @NonNull
  public final TextView buttonText;

  private IpakButtonBinding(@NonNull View rootView, @NonNull RelativeLayout buttonContainer,
      @NonNull ProgressBar buttonProgress, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonProgress = buttonProgress;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is just "parent", before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. This is why bind searches parent itself.
    inflater.inflate(R.layout.ipak_button, parent);
    return bind(parent);
  }

  @NonNull
  public static IpakButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, in the order container, progress bar, text, so the exception
      // names the first missing view.
      id = R.id.buttonContainer;
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonProgress;
      ProgressBar buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // No cast is needed: rootView is stored as the plain View it was given.
      return new IpakButtonBinding(rootView, buttonContainer, buttonProgress, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
