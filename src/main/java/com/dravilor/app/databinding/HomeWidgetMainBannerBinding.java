/*
 * Binds the home_widget_main_banner layout: a RecyclerView and a title TextView inside a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds the two children in order
 * and returns a binding with all fields non-null, or throws naming the first id that is absent.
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

public final class HomeWidgetMainBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the camel-case form of the layout id banner_list_rv used in bind.
   */
  @NonNull
  public final RecyclerView bannerListRv;

  @NonNull
  public final TextView titleTextView;

  private HomeWidgetMainBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bannerListRv, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bannerListRv = bannerListRv;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag never reaches the inflater. The root comes back unattached and is added
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_widget_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetMainBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.banner_list_rv;
      // The id is written banner_list_rv in the layout, so renaming the field alone does not
      // affect this lookup.
      RecyclerView bannerListRv = ViewBindings.findChildViewById(rootView, id);
      if (bannerListRv == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new HomeWidgetMainBannerBinding((LinearLayout) rootView, bannerListRv, titleTextView);
    }
    // When both children are absent, only banner_list_rv is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
