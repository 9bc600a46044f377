/*
 * Binds one file-upload list item, a LinearLayout holding two ImageViews and a TextView, to typed
 * fields. The one-argument inflate delegates with no parent and no attaching. The three-argument
 * form inflates detached, attaches on request, then binds the returned root. bind resolves
 * letterFile, letterFileClose and letterFileText in that order and fails fast on the first absent
 * one.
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

import com.dravilor.app.R;

public final class LetterFileUploadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView letterFile;

  @NonNull
  public final ImageView letterFileClose;

  @NonNull
  public final TextView letterFileText;

  private LetterFileUploadItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView letterFile, @NonNull ImageView letterFileClose,
      @NonNull TextView letterFileText) {
    this.rootView = rootView;
    this.letterFile = letterFile;
    this.letterFileClose = letterFileClose;
    this.letterFileText = letterFileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterFileUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build layout params from the root's XML
    // attributes, so a caller that adds this view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterFileUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.letter_file_upload_item, parent, false);
    // Adding here instead of passing true to inflate keeps root as the returned view, so bind
    // receives the item itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterFileUploadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.letterFile;
      ImageView letterFile = ViewBindings.findChildViewById(rootView, id);
      if (letterFile == null) {
        break missingId;
      }

      id = R.id.letterFileClose;
      ImageView letterFileClose = ViewBindings.findChildViewById(rootView, id);
      if (letterFileClose == null) {
        break missingId;
      }

      id = R.id.letterFileText;
      TextView letterFileText = ViewBindings.findChildViewById(rootView, id);
      if (letterFileText == null) {
        break missingId;
      }

      return new LetterFileUploadItemBinding((LinearLayout) rootView, letterFile, letterFileClose,
          letterFileText);
    }
    // Only reached through a break, so id holds the first of the three ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
