/*
 * Wraps the activity_card_tokens layout, a LinearLayout root with a RecyclerView and a toolbar, in
 * a typed binding. inflate builds the tree from that layout and hands its root to bind. bind looks
 * up recyclerView and then toolbar. It either constructs the binding or throws, naming the first
 * id it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityCardTokensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as IpakToolbar, not IpakToolbar2, so the view under R.id.toolbar in this layout must be
   * an IpakToolbar, or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final IpakToolbar toolbar;

  private ActivityCardTokensBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even when attachToParent is true, so root is the layout root that bind
    // expects. A requested attach is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardTokensBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Reached only if recyclerView was found. A null result here leaves id set to R.id.toolbar
      // for the error message.
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCardTokensBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
    // id is the last value assigned before the break, which is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
