/*
 * Binds the color picker layout to typed fields. inflate adds the layout's views straight into a
 * caller-given parent and then binds that parent. bind looks up each required child by ID and
 * throws if one is absent. Because the layout is attached during inflation, getRoot returns the
 * parent itself rather than a newly created view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakColorPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout colorPickerOptionsContainer;

  @NonNull
  public final TextView colorPickerTitle;

  private IpakColorPickerBinding(@NonNull View rootView,
      @NonNull LinearLayout colorPickerOptionsContainer, @NonNull TextView colorPickerTitle) {
    this.rootView = rootView;
    this.colorPickerOptionsContainer = colorPickerOptionsContainer;
    this.colorPickerTitle = colorPickerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check still enforces the non-null contract when a caller passes null despite
    // the annotation. It fails with a clear message instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent. That is
    // why the parent, not a fresh view, becomes the binding root.
    inflater.inflate(R.layout.ipak_color_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static IpakColorPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorPickerOptionsContainer;
      LinearLayout colorPickerOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerOptionsContainer == null) {
        break missingId;
      }

      id = R.id.colorPickerTitle;
      TextView colorPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerTitle == null) {
        break missingId;
      }

      return new IpakColorPickerBinding(rootView, colorPickerOptionsContainer, colorPickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
