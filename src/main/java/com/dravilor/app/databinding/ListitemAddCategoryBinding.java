/*
 * Holds typed references to the root and three required child views of one inflated layout, so
 * callers can fill it without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view inflated elsewhere. It resolves the children in a fixed order
 * and throws, naming the first absent ID, rather than return a partial object. Every reference is
 * final and set once by the private constructor.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemAddCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View categoryColor;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final TextView categoryText;

  private ListitemAddCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryColor, @NonNull AppCompatImageView categoryIcon,
      @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.categoryColor = categoryColor;
    this.categoryIcon = categoryIcon;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself and parent only
    // supplies layout params. Attaching happens on the next line only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.listitem_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the failing ID. For
    // example, if categoryIcon is absent, id equals R.id.categoryIcon and categoryText is never
    // searched.
    missingId: {
      id = R.id.categoryColor;
      View categoryColor = ViewBindings.findChildViewById(rootView, id);
      if (categoryColor == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here instead
      // of the missing-view error.
      return new ListitemAddCategoryBinding((ConstraintLayout) rootView, categoryColor, categoryIcon,
          categoryText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
