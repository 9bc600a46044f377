/*
 * Binds the activity_webview layout, holding a loader, a toolbar and a TouchyWebView under a
 * ConstraintLayout root. inflate builds and optionally attaches the tree. bind then finds the
 * three children by id in the order loader, toolbar, webview, and either returns the complete
 * holder or throws, naming the first one not found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.screen.auth.web.TouchyWebView;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final IpakToolbar2 toolbar;

  @NonNull
  public final TouchyWebView webview;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull IpakLoader loader,
      @NonNull IpakToolbar2 toolbar, @NonNull TouchyWebView webview) {
    this.rootView = rootView;
    this.loader = loader;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      // findChildViewById is generic, so the check against TouchyWebView happens at this
      // assignment. A view with id webview of any other class throws ClassCastException here, not
      // a missing-view error.
      TouchyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Returns the holder only after all three lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, loader, toolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
