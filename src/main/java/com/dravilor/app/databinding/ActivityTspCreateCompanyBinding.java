/*
 * Binds the activity_tsp_create_company layout to typed fields. The inflate overloads build the
 * view tree and hand its root to bind, which finds the background, the ready button, the title
 * input, the categories spinner and the toolbar by id, then stores them with the RelativeLayout
 * root. An instance is made only through the private constructor that bind calls, so it exists
 * only once all five views were found. Its fields never change after that.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakBackground;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityTspCreateCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IpakBackground background;

  @NonNull
  public final IpakButton butonReady;

  @NonNull
  public final IpakInput inputTitle;

  @NonNull
  public final IpakSpinner spinnerCategories;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityTspCreateCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull IpakBackground background, @NonNull IpakButton butonReady,
      @NonNull IpakInput inputTitle, @NonNull IpakSpinner spinnerCategories,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.butonReady = butonReady;
    this.inputTitle = inputTitle;
    this.spinnerCategories = spinnerCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTspCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTspCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tsp_create_company, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTspCreateCompanyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The five lookups run in field order, and the first one that returns null ends the block.
    // Only that one view is named, even when several are missing.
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

      id = R.id.inputTitle;
      IpakInput inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.spinnerCategories;
      IpakSpinner spinnerCategories = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // after all five views were found.
      return new ActivityTspCreateCompanyBinding((RelativeLayout) rootView, background, butonReady,
          inputTitle, spinnerCategories, toolbar);
    }
    // The int id is mapped back to its resource name, so the exception text names the view, such
    // as spinnerCategories, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
