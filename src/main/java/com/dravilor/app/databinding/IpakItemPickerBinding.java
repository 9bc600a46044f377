/*
 * Binds the ipak_item_picker layout, whose root is a RelativeLayout, to an IpakProgress, a
 * RecyclerView, a PageIndicatorView and a TextView found below it. Both inflate overloads go
 * through the three-argument one, which inflates without attaching, optionally adds the root to
 * the parent, and then hands the root to bind.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakProgress;
import com.rd.PageIndicatorView;

public final class IpakItemPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IpakProgress itemsProgress;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView pickerMessage;

  private IpakItemPickerBinding(@NonNull RelativeLayout rootView, @NonNull IpakProgress itemsProgress,
      @NonNull RecyclerView itemsRecycler, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull TextView pickerMessage) {
    this.rootView = rootView;
    this.itemsProgress = itemsProgress;
    this.itemsRecycler = itemsRecycler;
    this.pageIndicatorView = pageIndicatorView;
    this.pickerMessage = pickerMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the next step; the returned view is the layout's own
    // root.
    View root = inflater.inflate(R.layout.ipak_item_picker, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; the cast is only reached after all four lookups succeed, so
   * a missing child is reported before a wrong root type.
   */
  @NonNull
  public static IpakItemPickerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.itemsProgress;
      IpakProgress itemsProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemsProgress == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pickerMessage;
      TextView pickerMessage = ViewBindings.findChildViewById(rootView, id);
      if (pickerMessage == null) {
        break missingId;
      }

      return new IpakItemPickerBinding((RelativeLayout) rootView, itemsProgress, itemsRecycler,
          pageIndicatorView, pickerMessage);
    }
    // Builds the error from the id that caused the break, for example the name of
    // pageIndicatorView if only that one was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
