/*
 * Binds the snackbar layout whose root is a LinearLayout holding an ImageView and a TextView to
 * typed fields. Both inflate overloads create the view unattached and hand it to bind. bind looks
 * up both children by id and throws with the resource name of the first one it cannot find. The
 * root must be a LinearLayout or the cast in bind throws.
 */
package com.dravilor.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.uikit.R;

public final class ViewSnackbarIpakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chefImage;

  @NonNull
  public final TextView message;

  private ViewSnackbarIpakBinding(@NonNull LinearLayout rootView, @NonNull ImageView chefImage,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.chefImage = chefImage;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarIpakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarIpakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // The explicit addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_snackbar_ipak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarIpakBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // The image is checked first, so when both children are missing the exception names only the
      // image's id. id is overwritten before each lookup, so after a break it holds the id that
      // failed.
      id = R.id.chef_image;
      ImageView chefImage = ViewBindings.findChildViewById(rootView, id);
      if (chefImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ViewSnackbarIpakBinding((LinearLayout) rootView, chefImage, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
