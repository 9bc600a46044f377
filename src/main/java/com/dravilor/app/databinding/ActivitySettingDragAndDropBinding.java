/*
 * Holds typed references to the views of the drag-and-drop settings layout. inflate builds the
 * view tree and hands it to bind, which looks up seven required children by ID and stops at the
 * first one missing. Only when all seven are found is the binding constructed, so every public
 * field is non-null once an instance exists. The layout's root must be a LinearLayout, because
 * bind casts it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton2;

/**
 * Binding for R.layout.activity_setting_drag_and_drop: the widget and banking-service settings: the active list that is reordered by dragging, the disabled list, and the save button.
 */
public final class ActivitySettingDragAndDropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final IpakButton2 saveButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvDragDrop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout progressView;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ActivitySettingDragAndDropBinding(@NonNull LinearLayout rootView, @NonNull IpakToolbar toolbar, @NonNull IpakButton2 saveButton, @NonNull TextView tvTitle, @NonNull RecyclerView rvDragDrop, @NonNull RecyclerView rvList, @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout progressView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
    this.tvTitle = tvTitle;
    this.rvDragDrop = rvDragDrop;
    this.rvList = rvList;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySettingDragAndDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that it can compute the root's layout params;
   * attaching is left to the addView below. When attachToParent is true the parent must not be
   * null, or addView throws.
   */
  @NonNull
  public static ActivitySettingDragAndDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_drag_and_drop, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated layout itself,
    // since inflating with attach set would return the parent instead, and bind needs the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order among the root's descendants. The first null breaks out
   * of the labelled block, with id still holding the ID that failed, and the later views are never
   * looked up.
   */
  @NonNull
  public static ActivitySettingDragAndDropBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the failing ID survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      IpakButton2 saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvDragDrop;
      RecyclerView rvDragDrop = ViewBindings.findChildViewById(rootView, id);
      if (rvDragDrop == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingDragAndDropBinding((LinearLayout) rootView, toolbar, saveButton, tvTitle, rvDragDrop, rvList, nestedScrollView, progressView);
    }
    // getResourceName returns a name of the form package:type/entry, so a missing progressView is
    // reported with a name ending in id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
