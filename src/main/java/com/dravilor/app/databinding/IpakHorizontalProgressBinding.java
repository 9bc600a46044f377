/*
 * Binds a horizontal progress layout made of a done view and a remaining view under a LinearLayout
 * root. bind looks up the two child views by id, while progressFull is the root view itself, so
 * progressFull and getRoot return the same object. A missing child throws before any object is
 * built.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakHorizontalProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View progressDone;

  /**
   * Same object as rootView. It has no lookup of its own, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final LinearLayout progressFull;

  @NonNull
  public final View progressRemaining;

  private IpakHorizontalProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View progressDone, @NonNull LinearLayout progressFull,
      @NonNull View progressRemaining) {
    this.rootView = rootView;
    this.progressDone = progressDone;
    this.progressFull = progressFull;
    this.progressRemaining = progressRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the view then added by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ipak_horizontal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakHorizontalProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.progressDone;
      View progressDone = ViewBindings.findChildViewById(rootView, id);
      if (progressDone == null) {
        break missingId;
      }

      // Taken straight from the root with no id check. id still holds the progressDone id at this
      // point, and it is reassigned before the next break can happen.
      LinearLayout progressFull = (LinearLayout) rootView;

      id = R.id.progressRemaining;
      View progressRemaining = ViewBindings.findChildViewById(rootView, id);
      if (progressRemaining == null) {
        break missingId;
      }

      // The root is cast again here. Both casts apply to the same object, so a root that is not a
      // LinearLayout throws at the first one.
      return new IpakHorizontalProgressBinding((LinearLayout) rootView, progressDone,
          progressFull, progressRemaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
