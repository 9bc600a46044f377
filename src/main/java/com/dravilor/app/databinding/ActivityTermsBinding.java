/*
 * Holds typed references to the toolbar, progress bar and WebView of the terms layout. inflate
 * creates the tree and passes it to bind, which finds the three children in order and constructs
 * the binding only when all three exist. The root must be a LinearLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

/**
 * Binding for R.layout.activity_terms: the web page screen: toolbar, the page and its progress bar.
 */
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webviewTerms;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ActivityTermsBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar, @NonNull ProgressBar progress, @NonNull WebView webviewTerms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.webviewTerms = webviewTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only supplies layout params, and the attach step
    // below is separate so that root stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block. id still holds the last ID tried, and it is used
    // for the error message.
    missingId: {
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webviewTerms;
      WebView webviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webviewTerms == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTermsBinding((LinearLayout) rootView, toolbar, progress, webviewTerms);
    }
    // For example, if toolbar and progress are found but webviewTerms is not, id is
    // R.id.webviewTerms and the message ends in id/webviewTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
