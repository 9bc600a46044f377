/*
 * Holds the three child views of the listitem_card_token layout, two AppCompatImageViews and a
 * MaterialTextView under a LinearLayout root. inflate inflates the layout and then calls bind.
 * bind looks up each child by id and throws a NullPointerException naming the first one absent.
 * When all are present it builds an instance whose fields never change.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ListitemCardTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRemove;

  /**
   * Typed as the Material library's text view, so the layout must use that class or a subclass for
   * this id.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  private ListitemCardTokenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgRemove,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRemove = imgRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; if attachToParent is true,
    // parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.listitem_card_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCardTokenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block with id naming the view not found; if imgIcon is present but
    // imgRemove is not, the message names imgRemove.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all three views found; the cast needs a LinearLayout root.
      return new ListitemCardTokenBinding((LinearLayout) rootView, imgIcon, imgRemove, tvTitle);
    }
    // Turns the last attempted id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
