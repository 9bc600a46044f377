/*
 * Binds the ipak_action_button layout: a RelativeLayout root with one required TextView for the
 * button's label. inflate builds the tree and calls bind. bind resolves the text view and returns
 * a binding with both views set, or throws naming the missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakActionButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionButtonText;

  /**
   * This constructor is private, so a binding is created only through bind after its null check.
   */
  private IpakActionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionButtonText) {
    this.rootView = rootView;
    this.actionButtonText = actionButtonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ipak_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakActionButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.actionButtonText;
      // Only descendants of the root are searched. If the root is not a ViewGroup, this returns
      // null and bind throws.
      TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonText == null) {
        break missingId;
      }

      // getRoot() promises a RelativeLayout, so this cast throws ClassCastException for any other
      // root.
      return new IpakActionButtonBinding((RelativeLayout) rootView, actionButtonText);
    }
    // With a single lookup, the message can only name actionButtonText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
