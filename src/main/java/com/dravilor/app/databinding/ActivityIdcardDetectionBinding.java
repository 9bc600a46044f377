/*
 * Binds the activity_idcard_detection layout: under a ConstraintLayout root it holds two
 * ImageButtons, a CameraX PreviewView, an EasyFlipView, a nested ConstraintLayout called
 * previewLayout and two TextViews. Either inflate overload creates the view tree and passes it to
 * bind, which looks up the seven ids in a fixed order and builds the binding only when every one
 * resolves. A failed lookup raises a NullPointerException naming the missing id.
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
import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class ActivityIdcardDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final PreviewView documentPreview;

  @NonNull
  public final ImageButton flashlightButton;

  @NonNull
  public final EasyFlipView flipView;

  /**
   * Found by id beneath the root, so it is a separate ConstraintLayout from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView titleText;

  private ActivityIdcardDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull PreviewView documentPreview,
      @NonNull ImageButton flashlightButton, @NonNull EasyFlipView flipView,
      @NonNull ConstraintLayout previewLayout, @NonNull TextView subTitle,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.documentPreview = documentPreview;
    this.flashlightButton = flashlightButton;
    this.flipView = flipView;
    this.previewLayout = previewLayout;
    this.subTitle = subTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; attaching, when asked, is
    // done after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_idcard_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cancelButton, documentPreview, flashlightButton, flipView, previewLayout,
   * subTitle, titleText; if both flipView and titleText are missing, the exception names flipView,
   * the earlier of the two.
   */
  @NonNull
  public static ActivityIdcardDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.flipView;
      EasyFlipView flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven views resolved; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityIdcardDetectionBinding((ConstraintLayout) rootView, cancelButton,
          documentPreview, flashlightButton, flipView, previewLayout, subTitle, titleText);
    }
    // Builds the exception message from the resource name of the id kept at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
