/*
 * Inflates item_empty_cards and binds its LinearLayout root with a FrameLayout addCv, an ImageView
 * addIv and a TextView textView4. The inflate overloads create the root and pass it to bind, which
 * performs the lookups and is the only caller of the private constructor. bind throws on the first
 * absent id rather than leaving a field null.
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

public final class ItemEmptyCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addCv;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView textView4;

  private ItemEmptyCardsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addCv,
      @NonNull ImageView addIv, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.addCv = addCv;
    this.addIv = addIv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: with no parent, the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCardsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order add_cv, add_iv, textView4, and id is reassigned before each lookup,
    // so a break leaves it pointing at the failed one. Example: a layout containing only add_cv
    // yields a message naming add_iv.
    missingId: {
      id = R.id.add_cv;
      FrameLayout addCv = ViewBindings.findChildViewById(rootView, id);
      if (addCv == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ItemEmptyCardsBinding((LinearLayout) rootView, addCv, addIv, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
