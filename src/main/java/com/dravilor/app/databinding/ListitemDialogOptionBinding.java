/*
 * Binds one listitem_dialog_option row: a LinearLayout root holding a checkbox image, an icon
 * image and a title text. The inflate overloads load the layout and pass it to bind. bind looks up
 * the three children in order and either returns a binding holding them or throws, naming the
 * first one it could not find.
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

public final class ListitemDialogOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogOptionCheckbox;

  @NonNull
  public final ImageView dialogOptionIcon;

  @NonNull
  public final TextView dialogOptionTitle;

  private ListitemDialogOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogOptionCheckbox, @NonNull ImageView dialogOptionIcon,
      @NonNull TextView dialogOptionTitle) {
    this.rootView = rootView;
    this.dialogOptionCheckbox = dialogOptionCheckbox;
    this.dialogOptionIcon = dialogOptionIcon;
    this.dialogOptionTitle = dialogOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params come from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView below is called on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.listitem_dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDialogOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checkbox is looked up before the icon and the title. If the icon and the title were
      // both absent, id would hold R.id.dialogOptionIcon at the break, and that is the view
      // reported.
      id = R.id.dialogOptionCheckbox;
      ImageView dialogOptionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionCheckbox == null) {
        break missingId;
      }

      id = R.id.dialogOptionIcon;
      ImageView dialogOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionIcon == null) {
        break missingId;
      }

      id = R.id.dialogOptionTitle;
      TextView dialogOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListitemDialogOptionBinding((LinearLayout) rootView, dialogOptionCheckbox,
          dialogOptionIcon, dialogOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
