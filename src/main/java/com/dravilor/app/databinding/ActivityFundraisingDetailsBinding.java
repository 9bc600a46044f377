/*
 * Binds the fundraising details layout to typed references: two IpakButton2 views, a RecyclerView
 * and an IpakToolbar under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * the four ids in turn and constructs the binding only when all are present; otherwise it throws,
 * naming the first id not found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton2;

public final class ActivityFundraisingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IpakButton2 buttonDelete;

  @NonNull
  public final IpakButton2 buttonShare;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityFundraisingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IpakButton2 buttonDelete, @NonNull IpakButton2 buttonShare,
      @NonNull RecyclerView recycler, @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonShare = buttonShare;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundraisingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundraisingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; the optional addView
    // below does that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fundraising_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks buttonDelete, buttonShare, recycler, then toolbar; if buttonShare and toolbar are both
   * absent, the exception reports buttonShare because the block is left at the first failure.
   */
  @NonNull
  public static ActivityFundraisingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonDelete;
      IpakButton2 buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      IpakButton2 buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all
      // four views were found.
      return new ActivityFundraisingDetailsBinding((LinearLayout) rootView, buttonDelete,
          buttonShare, recycler, toolbar);
    }
    // Turns the id kept at the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
