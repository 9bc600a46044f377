/*
 * Holds typed references into the activity_graphic_key layout. Its RelativeLayout root contains an
 * IpakBackground, a PatternLockView, a nested RelativeLayout, a message TextView and a toolbar.
 * inflate builds the layout and delegates to bind, which resolves all five children in declaration
 * order before constructing the binding. An instance therefore exists only when every view was
 * found.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakBackground;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityGraphicKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IpakBackground mBackrnd;

  @NonNull
  public final PatternLockView patternLock;

  @NonNull
  public final RelativeLayout rlNewYear;

  @NonNull
  public final TextView textGraphicKeyMessage;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityGraphicKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull IpakBackground mBackrnd, @NonNull PatternLockView patternLock,
      @NonNull RelativeLayout rlNewYear, @NonNull TextView textGraphicKeyMessage,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.mBackrnd = mBackrnd;
    this.patternLock = patternLock;
    this.rlNewYear = rlNewYear;
    this.textGraphicKeyMessage = textGraphicKeyMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphicKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphicKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params here; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_graphic_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphicKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBackrnd;
      IpakBackground mBackrnd = ViewBindings.findChildViewById(rootView, id);
      if (mBackrnd == null) {
        break missingId;
      }

      id = R.id.patternLock;
      PatternLockView patternLock = ViewBindings.findChildViewById(rootView, id);
      if (patternLock == null) {
        break missingId;
      }

      id = R.id.rlNewYear;
      RelativeLayout rlNewYear = ViewBindings.findChildViewById(rootView, id);
      if (rlNewYear == null) {
        break missingId;
      }

      id = R.id.textGraphicKeyMessage;
      TextView textGraphicKeyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textGraphicKeyMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five children are found. A layout whose
      // root is another type passes every lookup and then fails here with a ClassCastException,
      // not the missing-view message.
      return new ActivityGraphicKeyBinding((RelativeLayout) rootView, mBackrnd, patternLock,
          rlNewYear, textGraphicKeyMessage, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the entry, such as textGraphicKeyMessage, instead of an opaque integer. It throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
