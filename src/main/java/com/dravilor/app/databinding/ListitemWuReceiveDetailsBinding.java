/*
 * Binds the list item layout listitem_wu_receive_details to typed references for its two images
 * and two text views under a ConstraintLayout root. Callers either inflate the layout through one
 * of the inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by id and returns a binding holding all four, or throws if any is
 * absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemWuReceiveDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView countryFlagImage;

  @NonNull
  public final TextView key;

  @NonNull
  public final AppCompatImageView sourceImage;

  @NonNull
  public final TextView value;

  private ListitemWuReceiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView countryFlagImage, @NonNull TextView key,
      @NonNull AppCompatImageView sourceImage, @NonNull TextView value) {
    this.rootView = rootView;
    this.countryFlagImage = countryFlagImage;
    this.key = key;
    this.sourceImage = sourceImage;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWuReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWuReceiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params, and addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_wu_receive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWuReceiveDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If countryFlagImage is found but key is not, the block exits with id still set to R.id.key,
    // and the exception names the key resource.
    missingId: {
      id = R.id.countryFlagImage;
      AppCompatImageView countryFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImage == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.sourceImage;
      AppCompatImageView sourceImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceImage == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ListitemWuReceiveDetailsBinding((ConstraintLayout) rootView, countryFlagImage,
          key, sourceImage, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
