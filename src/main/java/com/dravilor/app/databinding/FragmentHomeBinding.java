/*
 * Binds the home layout, R.layout.fragment_home, whose root is a RelativeLayout, to a banner
 * ImageView, a RecyclerView and an IpakToolbar. inflate creates the tree and sends its root to
 * bind. bind resolves the three ids one after another and returns the binding only when every
 * lookup succeeds. The first missing id becomes a NullPointerException message.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private root. getRoot narrows its type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView rvExpandableContent;

  @NonNull
  public final IpakToolbar toolbar;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banner,
      @NonNull RecyclerView rvExpandableContent, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvExpandableContent = rvExpandableContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself. parent only shapes the root's layout params,
    // and addView below attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rvExpandableContent;
      RecyclerView rvExpandableContent = ViewBindings.findChildViewById(rootView, id);
      if (rvExpandableContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when banner, rvExpandableContent and toolbar are all non-null. The root must
      // be a RelativeLayout or the cast throws.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, rvExpandableContent,
          toolbar);
    }
    // For example, a layout that has banner but lacks rvExpandableContent stops at the second
    // lookup, so the message names rvExpandableContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
