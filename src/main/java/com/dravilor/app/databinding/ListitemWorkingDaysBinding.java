/*
 * Wraps an inflated listitem_working_days layout, whose root is a LinearLayout, and keeps direct
 * references to its checkbox, its day-name label and its two text inputs. Callers can use either
 * inflate method, and both end in bind. They can also call bind on a view they inflated
 * themselves. bind looks up each child once, so later code reads the public fields instead of
 * searching the view tree again.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemWorkingDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox closedChekbox;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final EditText inputBefore;

  @NonNull
  public final EditText inputFrom;

  private ListitemWorkingDaysBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox closedChekbox, @NonNull TextView dayName, @NonNull EditText inputBefore,
      @NonNull EditText inputFrom) {
    this.rootView = rootView;
    this.closedChekbox = closedChekbox;
    this.dayName = dayName;
    this.inputBefore = inputBefore;
    this.inputFrom = inputFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWorkingDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWorkingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so a non-null parent only supplies layout
    // params for the root. Adding the root to the parent happens on the next lines, and that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_working_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWorkingDaysBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.closedChekbox;
      // Views are looked up in this fixed order, and id is updated before each lookup. If several
      // views are missing, only the first one is named in the error, and here that is
      // closedChekbox.
      CheckBox closedChekbox = ViewBindings.findChildViewById(rootView, id);
      if (closedChekbox == null) {
        break missingId;
      }

      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.inputBefore;
      EditText inputBefore = ViewBindings.findChildViewById(rootView, id);
      if (inputBefore == null) {
        break missingId;
      }

      id = R.id.inputFrom;
      EditText inputFrom = ViewBindings.findChildViewById(rootView, id);
      if (inputFrom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ListitemWorkingDaysBinding((LinearLayout) rootView, closedChekbox, dayName,
          inputBefore, inputFrom);
    }
    // Example: if inputBefore is absent, id still holds R.id.inputBefore here, and getResourceName
    // turns it into a package:type/entry name ending in id/inputBefore for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
