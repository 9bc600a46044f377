/*
 * Binds the home_noident_widget_layout layout to a button, an AppCompatImageView and an
 * AppCompatTextView under a ConstraintLayout root. inflate creates the tree and delegates to bind.
 * bind looks up the three children in order and throws on the first one absent, so any binding it
 * returns has all fields set.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class HomeNoidentWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 identifyButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * This constructor is reached only from bind, after every argument has been null-checked.
   */
  private HomeNoidentWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 identifyButton, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.identifyButton = identifyButton;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoidentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so layout_ attributes on the root stay
    // unresolved until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoidentWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The root is returned as is and added by
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_noident_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoidentWidgetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups search the root's descendants only. A root that is not a ViewGroup makes this
      // first lookup return null.
      id = R.id.identifyButton;
      IpakButton2 identifyButton = ViewBindings.findChildViewById(rootView, id);
      if (identifyButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new HomeNoidentWidgetLayoutBinding((ConstraintLayout) rootView, identifyButton,
          imageView, textView);
    }
    // If imageView is missing, id is R.id.imageView here and identifyButton's result is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
