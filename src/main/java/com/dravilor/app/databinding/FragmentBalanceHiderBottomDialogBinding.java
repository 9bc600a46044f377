/*
 * Gives typed references to the views of the fragment_balance_hider_bottom_dialog layout. Both
 * inflate overloads turn the layout into a view tree and pass it to bind. bind looks up seven
 * required child views in a fixed order and builds the instance through the private constructor.
 * Because bind is the only caller of that constructor, every public field of a returned binding
 * holds a found view. If the layout lacks any of the seven ids, bind throws instead of returning a
 * partial binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentBalanceHiderBottomDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final TextView description;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topLine;

  @NonNull
  public final VideoView videoView;

  private FragmentBalanceHiderBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerInfo, @NonNull TextView description,
      @NonNull IpakButton2 nextButton, @NonNull ImageView placeholder, @NonNull TextView title,
      @NonNull ImageView topLine, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.description = description;
    this.nextButton = nextButton;
    this.placeholder = placeholder;
    this.title = title;
    this.topLine = topLine;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a hierarchy
   * later.
   */
  @NonNull
  public static FragmentBalanceHiderBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceHiderBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. parent is still passed so the root gets layout params built for that parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_balance_hider_bottom_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceHiderBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.containerInfo;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLine;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentBalanceHiderBottomDialogBinding((ConstraintLayout) rootView, containerInfo,
          description, nextButton, placeholder, title, topLine, videoView);
    }
    // Turns the numeric id into a name of the form package:id/entry, so the message names, for
    // example, the title view when that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
