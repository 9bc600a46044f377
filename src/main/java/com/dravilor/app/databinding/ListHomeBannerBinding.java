/*
 * Binds the home banner list section to typed fields: a LinearLayout root with a title TextView, a
 * RelativeLayout container and a RecyclerView. Both inflate overloads end in bind on the inflated
 * root. bind either returns a binding holding all three views or throws naming the missing one.
 * The binding only keeps references and does not configure the RecyclerView or any other view.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout centralBannersContainer;

  @NonNull
  public final RecyclerView centralItemsRecycler;

  @NonNull
  public final TextView titleText;

  private ListHomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout centralBannersContainer, @NonNull RecyclerView centralItemsRecycler,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.centralBannersContainer = centralBannersContainer;
    this.centralItemsRecycler = centralItemsRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so root is always the layout's own root
    // view, which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.list_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeBannerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. For example, if titleText is absent, the first two
    // lookups succeed, id ends as R.id.titleText, and that name appears in the thrown message.
    int id;
    missingId: {
      id = R.id.centralBannersContainer;
      RelativeLayout centralBannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (centralBannersContainer == null) {
        break missingId;
      }

      id = R.id.centralItemsRecycler;
      RecyclerView centralItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (centralItemsRecycler == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ListHomeBannerBinding((LinearLayout) rootView, centralBannersContainer,
          centralItemsRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
