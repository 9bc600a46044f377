/*
 * Wraps a layout whose root is a MaterialCardView together with seven required descendants: five
 * text views, one image view and one LinearLayout. Callers either inflate through one of the two
 * inflate overloads, which pass the inflated view to bind, or call bind on an existing view. bind
 * searches the children in declaration order, and the first one it cannot find aborts the whole
 * binding with an exception naming that ID. Otherwise it builds an instance whose fields never
 * change afterwards.
 */
package com.dravilor.app.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class ListitemApplicationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView applicationIdTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView img;

  /**
   * The only child typed as a ViewGroup, so unlike the text and image fields it can hold further
   * views.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ListitemApplicationBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView applicationIdTv, @NonNull TextView dateTv, @NonNull ImageView img,
      @NonNull LinearLayout statusContainer, @NonNull TextView subtitleTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.applicationIdTv = applicationIdTv;
    this.dateTv = dateTv;
    this.img = img;
    this.statusContainer = statusContainer;
    this.subtitleTv = subtitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root. Use the three-argument form when the view will live inside a known group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the item view, not the parent. When
    // attachToParent is true, parent must be non-null or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.listitem_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order applicationIdTv, dateTv, img, statusContainer, subtitleTv, timeTv,
    // titleTv. Each stores its ID in id first, so the code after the block reports exactly the
    // first view not found.
    missingId: {
      id = R.id.applicationIdTv;
      TextView applicationIdTv = ViewBindings.findChildViewById(rootView, id);
      if (applicationIdTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ListitemApplicationBinding((MaterialCardView) rootView, applicationIdTv, dateTv,
          img, statusContainer, subtitleTv, timeTv, titleTv);
    }
    // Reached only through a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
