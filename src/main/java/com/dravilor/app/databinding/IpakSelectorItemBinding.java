/*
 * Inflates or wraps the selector-item layout and returns typed references to its views. Both
 * inflate overloads produce a root view and pass it to bind. Bind looks up each required child by
 * id and throws a NullPointerException naming the first id it cannot find. The root is exposed
 * twice: through getRoot and as selectorItemContainer.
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

public final class IpakSelectorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout selectedItemTick;

  @NonNull
  public final ImageView selectorIcon;

  @NonNull
  public final RelativeLayout selectorItemContainer;

  private IpakSelectorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout selectedItemTick, @NonNull ImageView selectorIcon,
      @NonNull RelativeLayout selectorItemContainer) {
    this.rootView = rootView;
    this.selectedItemTick = selectedItemTick;
    this.selectorIcon = selectorIcon;
    this.selectorItemContainer = selectorItemContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens on the next line, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ipak_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakSelectorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed,
    // so the code after the block can report it.
    missingId: {
      id = R.id.selectedItemTick;
      RelativeLayout selectedItemTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemTick == null) {
        break missingId;
      }

      id = R.id.selectorIcon;
      ImageView selectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectorIcon == null) {
        break missingId;
      }

      // This needs no lookup because the container is the root itself, the same object getRoot
      // returns; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout selectorItemContainer = (RelativeLayout) rootView;

      return new IpakSelectorItemBinding((RelativeLayout) rootView, selectedItemTick, selectorIcon,
          selectorItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
