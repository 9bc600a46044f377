/*
 * Binds the activity_tsp_logo layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which finds the background, the ready button, the pickGalery
 * image, the pickGaleryLayout layout and the toolbar by id, then wraps them with the
 * RelativeLayout root. A binding is returned only when all five are present. Otherwise bind
 * throws, naming the first view it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakBackground;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;

/**
 * All fields are final and are set once by the private constructor, which only bind calls.
 */
public final class ActivityTspLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IpakBackground background;

  @NonNull
  public final IpakButton butonReady;

  @NonNull
  public final ImageView pickGalery;

  @NonNull
  public final LinearLayout pickGaleryLayout;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityTspLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull IpakBackground background, @NonNull IpakButton butonReady,
      @NonNull ImageView pickGalery, @NonNull LinearLayout pickGaleryLayout,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.butonReady = butonReady;
    this.pickGalery = pickGalery;
    this.pickGaleryLayout = pickGaleryLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTspLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTspLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from adding the view, so the addView
    // below is the only place it gets attached.
    View root = inflater.inflate(R.layout.activity_tsp_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTspLogoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // If pickGalery is present but pickGaleryLayout is absent, the block exits right after the
    // fourth lookup with id equal to R.id.pickGaleryLayout, and the toolbar is never searched.
    missingId: {
      id = R.id.background;
      IpakBackground background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.butonReady;
      IpakButton butonReady = ViewBindings.findChildViewById(rootView, id);
      if (butonReady == null) {
        break missingId;
      }

      id = R.id.pickGalery;
      ImageView pickGalery = ViewBindings.findChildViewById(rootView, id);
      if (pickGalery == null) {
        break missingId;
      }

      id = R.id.pickGaleryLayout;
      LinearLayout pickGaleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickGaleryLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout. If the layout's root has another type, bind
      // throws ClassCastException instead of the missing-view error.
      return new ActivityTspLogoBinding((RelativeLayout) rootView, background, butonReady,
          pickGalery, pickGaleryLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
