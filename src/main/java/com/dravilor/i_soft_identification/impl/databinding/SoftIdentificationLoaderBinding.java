/*
 * Maps the soft_identification_loader layout to fields: a ConstraintLayout root with a background
 * FrameLayout, two TextViews and a SpinKitView spinner. bind looks up the four children in the
 * order backgroundView, loadingDescriptionTextView, loadingText, spinKit and stops at the first
 * one that is absent. ActivitySoftIdentificationBinding reuses this same bind for the loader it
 * includes.
 */
package com.dravilor.i_soft_identification.impl.databinding;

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
import com.dravilor.i_soft_identification.impl.R;

public final class SoftIdentificationLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final TextView loadingDescriptionTextView;

  @NonNull
  public final TextView loadingText;

  /**
   * Alias of rootView: bind stores the same cast root view in both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SpinKitView spinKit;

  private SoftIdentificationLoaderBinding(@NonNull ConstraintLayout rootView,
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
  public static SoftIdentificationLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftIdentificationLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The inflater only borrows the parent for
    // layout params, and the view is added by the explicit addView.
    View root = inflater.inflate(R.layout.soft_identification_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftIdentificationLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so the exception names the exact missing view. For example, a
    // layout lacking spinKit passes the first three checks and reports spinKit.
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

      // This cast sits between lookups but does not change id. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spinKit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new SoftIdentificationLoaderBinding((ConstraintLayout) rootView, backgroundView,
          loadingDescriptionTextView, loadingText, root, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
