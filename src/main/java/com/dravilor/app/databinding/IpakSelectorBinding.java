/*
 * Binds the ipak_selector resource: a LinearLayout root with a RecyclerView, a ProgressBar and a
 * TextView found by id. inflate passes its root to bind, which checks the three ids in order. bind
 * throws a NullPointerException carrying the first missing id's resource name, and otherwise
 * returns a holder of final references.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectorOptions;

  @NonNull
  public final ProgressBar selectorProgress;

  @NonNull
  public final TextView selectorTitle;

  private IpakSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectorOptions, @NonNull ProgressBar selectorProgress,
      @NonNull TextView selectorTitle) {
    this.rootView = rootView;
    this.selectorOptions = selectorOptions;
    this.selectorProgress = selectorProgress;
    this.selectorTitle = selectorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later through addView keeps the inflated root, not parent, as the view bind sees;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ipak_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.selectorOptions;
      RecyclerView selectorOptions = ViewBindings.findChildViewById(rootView, id);
      if (selectorOptions == null) {
        break missingId;
      }

      id = R.id.selectorProgress;
      ProgressBar selectorProgress = ViewBindings.findChildViewById(rootView, id);
      if (selectorProgress == null) {
        break missingId;
      }

      id = R.id.selectorTitle;
      TextView selectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectorTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a wrong root type only shows up
      // once every child is present, as a ClassCastException.
      return new IpakSelectorBinding((LinearLayout) rootView, selectorOptions, selectorProgress,
          selectorTitle);
    }
    // With selectorProgress missing, id still holds R.id.selectorProgress, so the message ends
    // with a name of the form package:id/selectorProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
