/*
 * Binds the ipak_checkbox layout by inflating it straight into a required parent and then
 * searching that parent for the image and three text views. Unlike the other bindings, the root it
 * holds is the parent that was passed in, not a view of its own.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final TextView checkboxLink;

  @NonNull
  public final TextView checkboxSubtitle;

  @NonNull
  public final TextView checkboxText;

  private IpakCheckboxBinding(@NonNull View rootView, @NonNull ImageView checkboxImage,
      @NonNull TextView checkboxLink, @NonNull TextView checkboxSubtitle,
      @NonNull TextView checkboxText) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
    this.checkboxLink = checkboxLink;
    this.checkboxSubtitle = checkboxSubtitle;
    this.checkboxText = checkboxText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull parameter at run time, since the annotation alone does not stop a null
    // from arriving; the exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the inflated views to parent, so each
    // call adds the layout again; if parent already holds views with these ids, bind may pick
    // those up instead.
    inflater.inflate(R.layout.ipak_checkbox, parent);
    // Because the search runs on parent, getRoot of the result returns the parent container.
    return bind(parent);
  }

  @NonNull
  public static IpakCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxImage;
      ImageView checkboxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
        break missingId;
      }

      id = R.id.checkboxLink;
      TextView checkboxLink = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLink == null) {
        break missingId;
      }

      id = R.id.checkboxSubtitle;
      TextView checkboxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSubtitle == null) {
        break missingId;
      }

      id = R.id.checkboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // rootView stays a plain View, so unlike the LinearLayout bindings no cast can fail at this
      // point.
      return new IpakCheckboxBinding(rootView, checkboxImage, checkboxLink, checkboxSubtitle,
          checkboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
