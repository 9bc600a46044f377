/*
 * Wraps the ipak_mini_card_block_layout resource in a holder with typed references to its
 * ShadowLayout root, its title TextView and its userCardView IpakMiniCard. Both inflate overloads
 * end in bind, which finds the two children, casts the root and builds the holder. A missing child
 * stops bind with a NullPointerException that names the id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCard;
import com.dravilor.mobile.view.shadow.ShadowLayout;

public final class IpakMiniCardBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final IpakMiniCard userCardView;

  private IpakMiniCardBlockLayoutBinding(@NonNull ShadowLayout rootView, @NonNull TextView title,
      @NonNull IpakMiniCard userCardView) {
    this.rootView = rootView;
    this.title = title;
    this.userCardView = userCardView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakMiniCardBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakMiniCardBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which bind needs;
    // parent still supplies layout params, and attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ipak_mini_card_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakMiniCardBlockLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userCardView;
      IpakMiniCard userCardView = ViewBindings.findChildViewById(rootView, id);
      if (userCardView == null) {
        break missingId;
      }

      // The ShadowLayout cast runs only after both lookups succeed, so a wrong root type surfaces
      // as a ClassCastException, never as a missing id.
      return new IpakMiniCardBlockLayoutBinding((ShadowLayout) rootView, title, userCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
