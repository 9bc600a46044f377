/*
 * Inflates chat_photo_item and binds its one IpakChatPhotoMessage child, found by the photo_root
 * ID, to the photoRoot field under a FrameLayout root. The three-argument inflate creates the tree
 * against an optional parent, adds it to that parent if asked, and passes it to bind for the
 * lookup.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakChatPhotoMessage;

public final class ChatPhotoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IpakChatPhotoMessage photoRoot;

  private ChatPhotoItemBinding(@NonNull FrameLayout rootView,
      @NonNull IpakChatPhotoMessage photoRoot) {
    this.rootView = rootView;
    this.photoRoot = photoRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the addView
    // below, so inflating and attaching stay separate steps.
    View root = inflater.inflate(R.layout.chat_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPhotoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.photo_root;
      IpakChatPhotoMessage photoRoot = ViewBindings.findChildViewById(rootView, id);
      if (photoRoot == null) {
        break missingId;
      }

      // bind accepts any view whose tree holds photo_root, but this cast requires the view itself
      // to be a FrameLayout.
      return new ChatPhotoItemBinding((FrameLayout) rootView, photoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
