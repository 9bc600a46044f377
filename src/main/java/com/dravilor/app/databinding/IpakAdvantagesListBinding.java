/*
 * Binds the ipak_advantages_list layout, a title over a RecyclerView, to typed references. inflate
 * builds the view tree and passes its root to bind. bind resolves both children by ID, or throws
 * naming the first one it cannot find. The resulting binding is immutable and only exposes the
 * views; it does not set up the recycler's adapter or layout manager.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakAdvantagesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView advantagesListRecycler;

  @NonNull
  public final TextView advantagesListTitle;

  private IpakAdvantagesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView advantagesListRecycler, @NonNull TextView advantagesListTitle) {
    this.rootView = rootView;
    this.advantagesListRecycler = advantagesListRecycler;
    this.advantagesListTitle = advantagesListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakAdvantagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakAdvantagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is always done separately, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.ipak_advantages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakAdvantagesListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    // The recycler is checked first; if it is missing, the title is never looked up.
    missingId: {
      id = R.id.advantagesListRecycler;
      RecyclerView advantagesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (advantagesListRecycler == null) {
        break missingId;
      }

      id = R.id.advantagesListTitle;
      TextView advantagesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (advantagesListTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new IpakAdvantagesListBinding((LinearLayout) rootView, advantagesListRecycler,
          advantagesListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
