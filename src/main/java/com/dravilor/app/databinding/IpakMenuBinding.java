/*
 * Binds the ipak_menu layout, rooted at a RelativeLayout, to a RecyclerView and an ImageView below
 * it. inflate builds the tree, optionally adds it to a parent and passes it to bind, which either
 * returns both views or throws naming the absent id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final ImageView menuScrollableIndicator;

  private IpakMenuBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView menuRecycler,
      @NonNull ImageView menuScrollableIndicator) {
    this.rootView = rootView;
    this.menuRecycler = menuRecycler;
    this.menuScrollableIndicator = menuScrollableIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below only if attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.ipak_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakMenuBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.menuRecycler;
      RecyclerView menuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycler == null) {
        break missingId;
      }

      id = R.id.menuScrollableIndicator;
      ImageView menuScrollableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuScrollableIndicator == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported before a wrong root type; a
      // non-RelativeLayout root throws ClassCastException.
      return new IpakMenuBinding((RelativeLayout) rootView, menuRecycler, menuScrollableIndicator);
    }
    // If menuRecycler is missing, the error names it even when menuScrollableIndicator is also
    // absent, because the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
