/*
 * Binds the full_screen_loader layout: a background frame, two text views and a SpinKitView
 * spinner, all inside a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * resolves the children and also exposes the root a second time as the public field root, so a
 * binding never holds null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.dravilor.app.R;

public final class FullScreenLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final TextView loadingDescriptionTextView;

  @NonNull
  public final TextView loadingText;

  /**
   * root is the same object as rootView and getRoot(). Because it is public, callers can reach the
   * root without calling getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SpinKitView spinKit;

  private FullScreenLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundView, @NonNull TextView loadingDescriptionTextView,
      @NonNull TextView loadingText, @NonNull ConstraintLayout root, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.loadingDescriptionTextView = loadingDescriptionTextView;
    this.loadingText = loadingText;
    this.root = root;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never handed to the inflater. addView attaches instead, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.full_screen_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenLoaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.backgroundView;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.loadingDescriptionTextView;
      TextView loadingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // descendants and would not find the root's own id. The cast throws ClassCastException
      // before spinKit is checked if the root is another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new FullScreenLoaderBinding((ConstraintLayout) rootView, backgroundView,
          loadingDescriptionTextView, loadingText, root, spinKit);
    }
    // id names the first failed lookup in order: backgroundView, loadingDescriptionTextView,
    // loadingText, then spinKit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
