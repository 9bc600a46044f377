/*
 * Inflates item_config_error_widget and binds its ConstraintLayout root with an ImageView, two
 * TextViews and an IpakButton2 named update. inflate delegates to bind, which resolves the four
 * ids in declaration order and constructs the binding only when every one is found. A missing id
 * makes bind throw a NullPointerException that names it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class ItemConfigErrorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * The found view is cast to IpakButton2 when assigned in bind, so the layout must use that
   * class, or a subclass, under this id or the cast fails.
   */
  @NonNull
  public final IpakButton2 update;

  private ItemConfigErrorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull IpakButton2 update) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigErrorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigErrorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching under this method's control. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_config_error_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigErrorWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Checked last, so a layout missing both textView6 and update reports only textView6.
      id = R.id.update;
      IpakButton2 update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new ItemConfigErrorWidgetBinding((ConstraintLayout) rootView, imageView6, textView5,
          textView6, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
