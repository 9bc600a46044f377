/*
 * Binds the ipak_seekbar resource: a LinearLayout root holding an inner LinearLayout, a SeekBar
 * and two TextViews, all exposed as final fields. inflate hands the fresh root to bind, which
 * looks up the four ids in order. bind throws a NullPointerException naming the first id that is
 * missing, or builds the holder once all are found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ipakLabelContainer;

  @NonNull
  public final SeekBar ipakSeekbar;

  @NonNull
  public final TextView ipakSeekbarAmount;

  @NonNull
  public final TextView ipakSeekbarLabel;

  private IpakSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ipakLabelContainer, @NonNull SeekBar ipakSeekbar,
      @NonNull TextView ipakSeekbarAmount, @NonNull TextView ipakSeekbarLabel) {
    this.rootView = rootView;
    this.ipakLabelContainer = ipakLabelContainer;
    this.ipakSeekbar = ipakSeekbar;
    this.ipakSeekbarAmount = ipakSeekbarAmount;
    this.ipakSeekbarLabel = ipakSeekbarLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root, which bind casts to
    // LinearLayout; attachToParent true depends on parent being non-null.
    View root = inflater.inflate(R.layout.ipak_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ipakLabelContainer;
      LinearLayout ipakLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (ipakLabelContainer == null) {
        break missingId;
      }

      id = R.id.ipakSeekbar;
      // Assignment casts the generic result, so a view with this id that is not a SeekBar throws a
      // ClassCastException rather than the missing-id exception.
      SeekBar ipakSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ipakSeekbar == null) {
        break missingId;
      }

      id = R.id.ipakSeekbarAmount;
      TextView ipakSeekbarAmount = ViewBindings.findChildViewById(rootView, id);
      if (ipakSeekbarAmount == null) {
        break missingId;
      }

      id = R.id.ipakSeekbarLabel;
      TextView ipakSeekbarLabel = ViewBindings.findChildViewById(rootView, id);
      if (ipakSeekbarLabel == null) {
        break missingId;
      }

      return new IpakSeekbarBinding((LinearLayout) rootView, ipakLabelContainer, ipakSeekbar,
          ipakSeekbarAmount, ipakSeekbarLabel);
    }
    // Only the first absent id is reported; for example, with ipakSeekbarAmount and
    // ipakSeekbarLabel both gone, the message names ipakSeekbarAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
