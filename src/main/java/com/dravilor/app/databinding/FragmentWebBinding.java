/*
 * Binds the fragment_web layout to typed fields for an accept button, an IpakLoader and a
 * TouchyWebView under a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * resolves the three children in a fixed order and throws on the first one absent, so a finished
 * binding never holds null.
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
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 acceptButton;

  @NonNull
  public final IpakLoader loader;

  @NonNull
  public final TouchyWebView webviewTerms;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 acceptButton, @NonNull IpakLoader loader,
      @NonNull TouchyWebView webviewTerms) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.loader = loader;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and addView below performs
    // the attach. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Each lookup searches the root's descendants, so these ids must be on child views, not on
      // the root.
      id = R.id.acceptButton;
      IpakButton2 acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.webviewTerms;
      TouchyWebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentWebBinding((ConstraintLayout) rootView, acceptButton, loader,
          webviewTerms);
    }
    // If webviewTerms is the missing view, id equals R.id.webviewTerms at this point. acceptButton
    // and loader, already found, are then dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
