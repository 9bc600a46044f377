/*
 * Wraps one session list row. bind resolves the device name, last-use and login IP texts, the OS
 * icon, the OS name-with-version text and the remove button under a ConstraintLayout root, and
 * throws on the first one absent. inflate builds R.layout.session_list_item and always ends in the
 * same bind checks. Each inflate call builds a fresh row, and the fields are final, so one binding
 * always refers to a single row's views.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class SessionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView lastUse;

  @NonNull
  public final TextView loginIpTv;

  @NonNull
  public final AppCompatImageView osImage;

  @NonNull
  public final TextView osNameWithVersion;

  /**
   * This field is a plain ImageView while osImage is an AppCompatImageView. The view found for
   * each id must be assignable to its declared type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView removeButton;

  private SessionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView lastUse, @NonNull TextView loginIpTv,
      @NonNull AppCompatImageView osImage, @NonNull TextView osNameWithVersion,
      @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.lastUse = lastUse;
    this.loginIpTv = loginIpTv;
    this.osImage = osImage;
    this.osNameWithVersion = osNameWithVersion;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters to the row here. Attachment happens below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.session_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first gap. If deviceName is present but lastUse and removeButton are
      // both absent, the block exits at lastUse and the error names only lastUse.
      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.lastUse;
      TextView lastUse = ViewBindings.findChildViewById(rootView, id);
      if (lastUse == null) {
        break missingId;
      }

      id = R.id.loginIpTv;
      TextView loginIpTv = ViewBindings.findChildViewById(rootView, id);
      if (loginIpTv == null) {
        break missingId;
      }

      id = R.id.osImage;
      AppCompatImageView osImage = ViewBindings.findChildViewById(rootView, id);
      if (osImage == null) {
        break missingId;
      }

      id = R.id.osNameWithVersion;
      TextView osNameWithVersion = ViewBindings.findChildViewById(rootView, id);
      if (osNameWithVersion == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new SessionListItemBinding((ConstraintLayout) rootView, deviceName, lastUse,
          loginIpTv, osImage, osNameWithVersion, removeButton);
    }
    // id is left at the lookup that failed, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
