/*
 * Binds the ipak_bullet_list layout, a title TextView and a RecyclerView under a LinearLayout
 * root, to typed references. inflate creates the view tree and hands its root to bind. bind looks
 * up both children by ID and builds the immutable binding, or throws with the name of the first
 * missing view. Configuring the recycler is left to the caller.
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

public final class IpakBulletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bulletedListRecycler;

  @NonNull
  public final TextView bulletedListTitle;

  private IpakBulletListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bulletedListRecycler, @NonNull TextView bulletedListTitle) {
    this.rootView = rootView;
    this.bulletedListRecycler = bulletedListRecycler;
    this.bulletedListTitle = bulletedListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakBulletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The attach step is done separately, so the value
    // returned by inflate is always the new root.
    View root = inflater.inflate(R.layout.ipak_bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakBulletListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so the exception names the view that stopped the
    // sequence. The recycler is checked before the title.
    missingId: {
      id = R.id.bulletedListRecycler;
      RecyclerView bulletedListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bulletedListRecycler == null) {
        break missingId;
      }

      id = R.id.bulletedListTitle;
      TextView bulletedListTitle = ViewBindings.findChildViewById(rootView, id);
      if (bulletedListTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new IpakBulletListBinding((LinearLayout) rootView, bulletedListRecycler,
          bulletedListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
