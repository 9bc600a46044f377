/*
 * Binds the ipak_message layout, rooted at a LinearLayout, to ten child views found by id plus the
 * root itself under a second name. Both inflate overloads end in bind, which walks the ids in a
 * fixed order, casts the root in the middle of that walk, and returns the binding only if every
 * lookup and the cast succeed. A missing id ends the walk with a NullPointerException naming it.
 * The 11 public fields are final and set once in the private constructor.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout leftBar;

  @NonNull
  public final TextView messageAuthorTv;

  @NonNull
  public final TextView messageTextTv;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public final LinearLayout messageViewWrapper;

  @NonNull
  public final FrameLayout rightBar;

  /**
   * This holds the same object as rootView and getRoot(); it is not looked up by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView status;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final TextView txtDateHeader;

  /**
   * bind passes the same reference for rootView and root, so these two parameters always alias
   * each other.
   */
  private IpakMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout leftBar,
      @NonNull TextView messageAuthorTv, @NonNull TextView messageTextTv,
      @NonNull TextView messageTime, @NonNull LinearLayout messageView,
      @NonNull LinearLayout messageViewWrapper, @NonNull FrameLayout rightBar,
      @NonNull LinearLayout root, @NonNull ImageView status, @NonNull LinearLayout timeView,
      @NonNull TextView txtDateHeader) {
    this.rootView = rootView;
    this.leftBar = leftBar;
    this.messageAuthorTv = messageAuthorTv;
    this.messageTextTv = messageTextTv;
    this.messageTime = messageTime;
    this.messageView = messageView;
    this.messageViewWrapper = messageViewWrapper;
    this.rightBar = rightBar;
    this.root = root;
    this.status = status;
    this.timeView = timeView;
    this.txtDateHeader = txtDateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the attachToParent check below decides whether
    // the root is added, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.ipak_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout and must hold all ten ids below it with
   * compatible types. Otherwise a NullPointerException names the first absent id, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public static IpakMessageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.leftBar;
      FrameLayout leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      id = R.id.messageAuthorTv;
      TextView messageAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (messageAuthorTv == null) {
        break missingId;
      }

      id = R.id.messageTextTv;
      TextView messageTextTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTextTv == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageView;
      LinearLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.messageViewWrapper;
      LinearLayout messageViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageViewWrapper == null) {
        break missingId;
      }

      id = R.id.rightBar;
      FrameLayout rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }

      // This step cannot break out, because root is rootView cast directly. If the root is not a
      // LinearLayout, the cast throws ClassCastException before status, timeView and txtDateHeader
      // are ever searched.
      LinearLayout root = (LinearLayout) rootView;

      // An absent status id is reported only when the root cast above has already succeeded.
      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timeView;
      LinearLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.txtDateHeader;
      TextView txtDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDateHeader == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, and root is that same view, so the
      // binding stores one object in two fields.
      return new IpakMessageBinding((LinearLayout) rootView, leftBar, messageAuthorTv,
          messageTextTv, messageTime, messageView, messageViewWrapper, rightBar, root, status,
          timeView, txtDateHeader);
    }
    // id is whichever lookup failed, for example txtDateHeader if it is the only absent view, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
