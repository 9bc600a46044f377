/*
 * Binds the available_item layout to typed fields. inflate builds the view tree, and bind finds
 * the add button and the title text by id. The LinearLayout root is itself parentContainer, so
 * that field and getRoot return the same object.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class AvailableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final TextView tvTitle;

  private AvailableItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addButton,
      @NonNull LinearLayout parentContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.parentContainer = parentContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. Only a true attachToParent adds it, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.available_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addButton;
      FrameLayout addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // parentContainer is the root view, not a child, so it is taken by cast rather than looked
      // up. It can never be the missing view, and id is not changed for it.
      LinearLayout parentContainer = (LinearLayout) rootView;

      // If addButton was found but tvTitle is not, id is R.id.tvTitle when the block ends, and
      // that name goes into the exception.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AvailableItemBinding((LinearLayout) rootView, addButton, parentContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
