/*
 * Binds the history footer layout: a FrameLayout root with four required children, a
 * ShimmerLayout, a LinearLayout, a TextView and an ImageView. bind finds them in that order and
 * builds the binding only if all four exist, so callers can switch between the loading and error
 * views without null checks.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding for R.layout.item_loading_history: the history list footer: the shimmer while a page loads, and the error row with its text and reload button.
 */
public final class ItemLoadingHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerLayout loading;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView reloadIv;

  /**
   * Private, so the four views are always set by bind before use.
   */
  private ItemLoadingHistoryBinding(@NonNull FrameLayout rootView, @NonNull ShimmerLayout loading, @NonNull LinearLayout error, @NonNull TextView errorText, @NonNull ImageView reloadIv) {
    this.rootView = rootView;
    this.loading = loading;
    this.error = error;
    this.errorText = errorText;
    this.reloadIv = reloadIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only shapes layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_loading_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is loading, error, errorText, reloadIv. If loading and error are found but
   * errorText is missing, id is R.id.errorText at the break, and reloadIv is not searched.
   */
  @NonNull
  public static ItemLoadingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      ShimmerLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.reloadIv;
      ImageView reloadIv = ViewBindings.findChildViewById(rootView, id);
      if (reloadIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemLoadingHistoryBinding((FrameLayout) rootView, loading, error, errorText, reloadIv);
    }
    // The message ends with the failing entry's name, such as id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
