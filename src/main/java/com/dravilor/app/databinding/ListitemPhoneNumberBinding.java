/*
 * Binds the listitem_phone_number layout, a LinearLayout root holding the canselImg ImageView, the
 * inputPhone EditText and the phoneCountTv TextView. Each inflate overload creates the view tree
 * and passes its root to bind. bind resolves the three children by id in that order. It returns a
 * binding only when all three exist and otherwise throws, naming the first one missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView canselImg;

  /**
   * inputPhone is typed as EditText, so callers can read and edit the entered text directly
   * without casting.
   */
  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView phoneCountTv;

  private ListitemPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView canselImg,
      @NonNull EditText inputPhone, @NonNull TextView phoneCountTv) {
    this.rootView = rootView;
    this.canselImg = canselImg;
    this.inputPhone = inputPhone;
    this.phoneCountTv = phoneCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with no parent layout params, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent only through the explicit addView, and
    // that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Ids are set before each lookup so a break leaves id on the failing one; canselImg is
      // checked first.
      id = R.id.canselImg;
      ImageView canselImg = ViewBindings.findChildViewById(rootView, id);
      if (canselImg == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      // The assignment casts the found view to EditText, so a plain TextView under this id throws
      // ClassCastException instead of taking the missing-view path.
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.phoneCountTv;
      TextView phoneCountTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountTv == null) {
        break missingId;
      }

      // The root cast requires the layout root to stay a LinearLayout.
      return new ListitemPhoneNumberBinding((LinearLayout) rootView, canselImg, inputPhone,
          phoneCountTv);
    }
    // For example, with inputPhone absent, canselImg passed, id is R.id.inputPhone, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
