/*
 * Binds n_f_c_widget, a RelativeLayout root with a single required ImageView, nfcImage. inflate
 * creates the view tree and delegates to bind, which looks up nfc_image and throws if it is
 * absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class NFCWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nfcImage;

  private NFCWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nfcImage) {
    this.rootView = rootView;
    this.nfcImage = nfcImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFCWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFCWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; addView attaches when
    // asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.n_f_c_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFCWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so any exit from this block reports nfc_image; getResourceName
    // turns the integer id into its resource name for the message.
    missingId: {
      id = R.id.nfc_image;
      ImageView nfcImage = ViewBindings.findChildViewById(rootView, id);
      if (nfcImage == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new NFCWidgetBinding((RelativeLayout) rootView, nfcImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
