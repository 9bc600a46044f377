/*
 * Wraps the activity_card_secure layout, whose root is a ConstraintLayout, in a binding that
 * exposes only its toolbar. inflate builds the tree and hands the root to bind. bind returns a
 * binding when the toolbar is found and otherwise throws with the toolbar's resource name. A true
 * attachToParent needs a non-null parent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityCardSecureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakToolbar2 toolbar;

  private ActivityCardSecureBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSecureBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the error after the block can name it. With a single
    // lookup, any failure here reports the toolbar.
    int id;
    missingId: {
      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Another root type throws
      // ClassCastException even when the toolbar is present.
      return new ActivityCardSecureBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
