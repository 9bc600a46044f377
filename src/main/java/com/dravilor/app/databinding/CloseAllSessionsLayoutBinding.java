/*
 * Inflates close_all_sessions_layout and binds the MaterialCardView with ID removeAllSessions
 * beneath its LinearLayout root. Callers either inflate a fresh tree through an inflate overload
 * or call bind on a view already inflated from this layout. Both paths run the same ID lookup and
 * throw if the card is missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class CloseAllSessionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView removeAllSessions;

  private CloseAllSessionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView removeAllSessions) {
    this.rootView = rootView;
    this.removeAllSessions = removeAllSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAllSessionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and must be added
    // to a container by the caller if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseAllSessionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.close_all_sessions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAllSessionsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.removeAllSessions;
      MaterialCardView removeAllSessions = ViewBindings.findChildViewById(rootView, id);
      if (removeAllSessions == null) {
        break missingId;
      }

      return new CloseAllSessionsLayoutBinding((LinearLayout) rootView, removeAllSessions);
    }
    // Reached only after the break, when id still holds the ID of removeAllSessions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
