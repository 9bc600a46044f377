/*
 * Binds the listitem_drag_drop layout, whose FrameLayout root is exposed twice: once as getRoot
 * and once as the item field. Its two children are a handle ImageView and a title TextView.
 * inflate builds the tree and hands it to bind, which finds the two children, casts the root and
 * builds the binding; a missing child makes bind throw.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemDragDropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView handle;

  /**
   * The same view object as the root, because bind fills it from the root and not from a child
   * lookup; changes made through item affect getRoot's view.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView title;

  private ListitemDragDropBinding(@NonNull FrameLayout rootView, @NonNull ImageView handle,
      @NonNull FrameLayout item, @NonNull TextView title) {
    this.rootView = rootView;
    this.handle = handle;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDragDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the returned View; when attachToParent is true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.listitem_drag_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDragDropBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that gets reported.
    int id;
    missingId: {
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // Taken from rootView itself rather than found by id, so no lookup can fail for item; a root
      // that is not a FrameLayout throws ClassCastException at this cast.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as item, which is why both fields refer to one
      // view.
      return new ListitemDragDropBinding((FrameLayout) rootView, handle, item, title);
    }
    // Only handle or title can reach this point, since item needs no lookup; id holds whichever of
    // the two was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
