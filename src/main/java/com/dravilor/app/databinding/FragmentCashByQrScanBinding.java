/*
 * Gives typed, non-null references to the four views of the fragment_cash_by_qr_scan layout,
 * including a CameraX PreviewView. inflate creates the view tree and passes its root to bind,
 * which finds each child by id and throws on the first absent one. Otherwise bind builds the
 * binding, whose getRoot returns that root.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class FragmentCashByQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelButton;

  @NonNull
  public final ImageView ellipse;

  @NonNull
  public final PreviewView preView;

  @NonNull
  public final CardView previewContainer;

  private FragmentCashByQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelButton, @NonNull ImageView ellipse,
      @NonNull PreviewView preView, @NonNull CardView previewContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ellipse = ellipse;
    this.preView = preView;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashByQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentCashByQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_by_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that breaking out on a null leaves it naming the missing view.
   * For example, an absent preView is reported even if previewContainer is also absent, since
   * preView is checked first.
   */
  @NonNull
  public static FragmentCashByQrScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      ConstraintLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ellipse;
      ImageView ellipse = ViewBindings.findChildViewById(rootView, id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.preView;
      PreviewView preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      CardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast to ConstraintLayout only now.
      return new FragmentCashByQrScanBinding((ConstraintLayout) rootView, cancelButton, ellipse,
          preView, previewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
