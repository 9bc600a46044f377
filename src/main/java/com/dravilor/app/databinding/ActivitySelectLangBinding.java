/*
 * Binds the activity_select_lang layout, a FrameLayout root with three IpakButton children,
 * btnEng, btnRu and btnUz. The inflate overloads inflate the layout and call bind. bind finds the
 * three buttons by id in that order and fails on the first one absent. The holder only ever exists
 * with all three buttons non-null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton;

public final class ActivitySelectLangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IpakButton btnEng;

  @NonNull
  public final IpakButton btnRu;

  @NonNull
  public final IpakButton btnUz;

  private ActivitySelectLangBinding(@NonNull FrameLayout rootView, @NonNull IpakButton btnEng,
      @NonNull IpakButton btnRu, @NonNull IpakButton btnUz) {
    this.rootView = rootView;
    this.btnEng = btnEng;
    this.btnRu = btnRu;
    this.btnUz = btnUz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. When it is true, addView below attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLangBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, with id naming it.
    int id;
    missingId: {
      // The lookups run btnEng, btnRu, btnUz. The first missing one ends the block, and later ones
      // are never checked.
      id = R.id.btnEng;
      IpakButton btnEng = ViewBindings.findChildViewById(rootView, id);
      if (btnEng == null) {
        break missingId;
      }

      id = R.id.btnRu;
      IpakButton btnRu = ViewBindings.findChildViewById(rootView, id);
      if (btnRu == null) {
        break missingId;
      }

      id = R.id.btnUz;
      IpakButton btnUz = ViewBindings.findChildViewById(rootView, id);
      if (btnUz == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's top element is a FrameLayout, as the rootView
      // field requires.
      return new ActivitySelectLangBinding((FrameLayout) rootView, btnEng, btnRu, btnUz);
    }
    // If btnRu is missing, id equals R.id.btnRu here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
