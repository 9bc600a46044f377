/*
 * Provides typed fields for five views of the fragment_transfer layout under a ConstraintLayout
 * root. Inflating always ends in bind, which resolves the IDs in a fixed order and creates the
 * binding only when every one is found. The first missing ID is reported in a
 * NullPointerException. getRoot hands back the root view that was passed to bind.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputsContainer;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final IpakButton2 nextButton;

  @NonNull
  public final LinearLayout pickerContainer;

  /**
   * Looked up under R.id.scroll_view; only this field's name differs in spelling from its ID, so
   * search the layout for scroll_view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputsContainer, @NonNull TextView loadingTextView,
      @NonNull IpakButton2 nextButton, @NonNull LinearLayout pickerContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.inputsContainer = inputsContainer;
    this.loadingTextView = loadingTextView;
    this.nextButton = nextButton;
    this.pickerContainer = pickerContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the returned root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching here would make the inflater return
    // the parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block, skipping the constructor and reaching the throw with
    // id set to the failing lookup.
    missingId: {
      id = R.id.inputsContainer;
      LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputsContainer == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IpakButton2 nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pickerContainer;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Runs only after all five views are found; rootView must be a ConstraintLayout.
      return new FragmentTransferBinding((ConstraintLayout) rootView, inputsContainer,
          loadingTextView, nextButton, pickerContainer, scrollView);
    }
    // For instance, a layout lacking only the scroll view produces a message ending with
    // id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
