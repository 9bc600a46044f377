/*
 * Keeps typed references to the five TextViews of the listitem_chat layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and defer to bind. bind finds each
 * TextView by id in order. It throws a NullPointerException naming the first id it cannot resolve;
 * when all resolve, it builds an instance through the private constructor.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatDate;

  @NonNull
  public final TextView chatStatus;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final TextView chatUnreadCount;

  /**
   * All five views are TextViews, so nothing but argument order ties each parameter to its field;
   * it must match the call in bind.
   */
  private ListitemChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatDate,
      @NonNull TextView chatStatus, @NonNull TextView chatText, @NonNull TextView chatTitle,
      @NonNull TextView chatUnreadCount) {
    this.rootView = rootView;
    this.chatDate = chatDate;
    this.chatStatus = chatStatus;
    this.chatText = chatText;
    this.chatTitle = chatTitle;
    this.chatUnreadCount = chatUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to the parent only below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.listitem_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break exits with id set to the view just searched. If chatDate and chatStatus are found
    // but chatText is not, the message names chatText.
    missingId: {
      id = R.id.chatDate;
      TextView chatDate = ViewBindings.findChildViewById(rootView, id);
      if (chatDate == null) {
        break missingId;
      }

      id = R.id.chatStatus;
      TextView chatStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatStatus == null) {
        break missingId;
      }

      id = R.id.chatText;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.chatUnreadCount;
      TextView chatUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadCount == null) {
        break missingId;
      }

      // Success path only; the root must be a LinearLayout for the cast to hold.
      return new ListitemChatBinding((LinearLayout) rootView, chatDate, chatStatus, chatText,
          chatTitle, chatUnreadCount);
    }
    // Converts the missing view's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
