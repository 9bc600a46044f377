/*
 * Binds the item_accounts_main_loading layout, whose root is a ShimmerFrameLayout with three plain
 * View children: icon, my_home_name and title. As in the other bindings, inflate goes through
 * bind, which resolves each child id and builds the instance only when all of them are present.
 * The shimmer field and the root are the same object.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravilor.app.R;

public final class ItemAccountsMainLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final View myHomeName;

  /**
   * Not looked up by id: it refers to the root view itself, cast to ShimmerFrameLayout, so any
   * call on it acts on the whole item.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View title;

  private ItemAccountsMainLoadingBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View icon,
      @NonNull View myHomeName, @NonNull ShimmerFrameLayout shimmer, @NonNull View title) {
    this.rootView = rootView;
    this.icon = icon;
    this.myHomeName = myHomeName;
    this.shimmer = shimmer;
    this.title = title;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountsMainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountsMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accounts_main_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountsMainLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.my_home_name;
      View myHomeName = ViewBindings.findChildViewById(rootView, id);
      if (myHomeName == null) {
        break missingId;
      }

      // This cast sits between two lookups. If the root is of another type, it throws
      // ClassCastException before title is checked.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAccountsMainLoadingBinding((ShimmerFrameLayout) rootView, icon, myHomeName,
          shimmer, title);
    }
    // Reached only through a break; getResourceName turns the stored int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
