/*
 * Binds the ipak_chat_message_input layout, exposing its attach button, send button and message
 * field plus its top LinearLayout. Both inflate overloads build the tree and pass it to bind,
 * which checks the three child ids in order before constructing the binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakChatMessageInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView attachFileBtn;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText edtMessage;

  /**
   * Refers to the same LinearLayout object as rootView, so it is reachable both as this public
   * field and through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private IpakChatMessageInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView attachFileBtn, @NonNull ImageView btnSend,
      @NonNull EditText edtMessage, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.attachFileBtn = attachFileBtn;
    this.btnSend = btnSend;
    this.edtMessage = edtMessage;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakChatMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakChatMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipak_chat_message_input, parent, false);
    // If parent is null while attachToParent is true, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakChatMessageInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachFileBtn;
      AppCompatImageView attachFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachFileBtn == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      // The root is not looked up by id: the top view is cast directly, so a top view that is not
      // a LinearLayout throws ClassCastException here, after all three children were found.
      LinearLayout root = (LinearLayout) rootView;

      return new IpakChatMessageInputBinding((LinearLayout) rootView, attachFileBtn, btnSend,
          edtMessage, root);
    }
    // Names the first id that was not found, in the order attachFileBtn, btnSend, edtMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
