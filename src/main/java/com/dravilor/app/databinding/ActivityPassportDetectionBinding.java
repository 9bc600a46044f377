/*
 * Binds the passport detection screen: a ConstraintLayout root holding a CameraX PreviewView,
 * cancel and flashlight ImageButtons and a title TextView. inflate builds the tree, then bind
 * resolves the four children by ID in the order cancel, preview, flashlight, title. It returns a
 * binding only when all four exist.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ActivityPassportDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  /**
   * Only the reference is held; this class does no camera setup and binds no use case to the
   * preview.
   */
  @NonNull
  public final PreviewView documentPreview;

  @NonNull
  public final ImageButton flashlightButton;

  @NonNull
  public final TextView titleText;

  private ActivityPassportDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull PreviewView documentPreview,
      @NonNull ImageButton flashlightButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.documentPreview = documentPreview;
    this.flashlightButton = flashlightButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassportDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassportDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns this layout's root, which bind needs. The manual addView
    // then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_passport_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassportDetectionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched. If only titleText is absent, the first three lookups
    // succeed, id ends as R.id.titleText, and the thrown message names titleText.
    missingId: {
      id = R.id.cancelButton;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.documentPreview;
      PreviewView documentPreview = ViewBindings.findChildViewById(rootView, id);
      if (documentPreview == null) {
        break missingId;
      }

      id = R.id.flashlightButton;
      ImageButton flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityPassportDetectionBinding((ConstraintLayout) rootView, cancelButton,
          documentPreview, flashlightButton, titleText);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
