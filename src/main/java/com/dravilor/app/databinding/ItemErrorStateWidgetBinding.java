/*
 * Inflates item_error_state_widget and binds its LinearLayout root with three TextViews (allTv,
 * errorMessage and titleTextView) and a CardView, retryButton. inflate passes the root to bind,
 * which resolves the four ids in the order all_tv, error_message, retryButton, titleTextView. The
 * binding is built only when all four are found; otherwise bind throws with the missing id's
 * resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ItemErrorStateWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView errorMessage;

  /**
   * A CardView rather than a button class. The lookup result is cast to CardView, so the layout
   * must use CardView or a subclass under this id.
   */
  @NonNull
  public final CardView retryButton;

  @NonNull
  public final TextView titleTextView;

  private ItemErrorStateWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView allTv,
      @NonNull TextView errorMessage, @NonNull CardView retryButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorStateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorStateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout params without attaching it. The
    // branch below attaches only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_error_state_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorStateWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.retryButton;
      CardView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemErrorStateWidgetBinding((LinearLayout) rootView, allTv, errorMessage,
          retryButton, titleTextView);
    }
    // The message gives the id's resource name rather than its int value, so a missing retryButton
    // is named in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
