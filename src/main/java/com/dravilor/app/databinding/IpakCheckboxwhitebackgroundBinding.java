/*
 * Binds a checkbox layout whose views are inflated directly into a caller-supplied parent, with no
 * root view of its own. For that reason there is a single inflate method and it requires a parent.
 * bind is then called on the parent, which becomes the binding's root. bind finds the image and
 * the two text views by id and fails on the first one that is missing.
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

public final class IpakCheckboxwhitebackgroundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final TextView checkboxLink;

  @NonNull
  public final TextView checkboxText;

  private IpakCheckboxwhitebackgroundBinding(@NonNull View rootView,
      @NonNull ImageView checkboxImage, @NonNull TextView checkboxLink,
      @NonNull TextView checkboxText) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
    this.checkboxLink = checkboxLink;
    this.checkboxText = checkboxText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakCheckboxwhitebackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot be inflated without a container to receive its views, so a null parent is
    // rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they can be looked up
    // from parent straight afterwards.
    inflater.inflate(R.layout.ipak_checkboxwhitebackground, parent);
    return bind(parent);
  }

  @NonNull
  public static IpakCheckboxwhitebackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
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

      id = R.id.checkboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // rootView is stored without a cast, since any view type can act as the container.
      return new IpakCheckboxwhitebackgroundBinding(rootView, checkboxImage, checkboxLink,
          checkboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
