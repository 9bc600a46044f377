/*
 * Binds the activity_tokens layout: a LinearLayout root holding a RecyclerView and an IpakToolbar.
 * The inflate overloads create the view tree and call bind. bind finds both children by id in
 * order and throws on the first one missing. After construction the fields never change.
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

public final class ActivityTokensBinding implements ViewBinding {
  /**
   * Same object getRoot returns; its declared type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IpakToolbar toolbar;

  private ActivityTokensBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull IpakToolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can supply layout params. addView then attaches the
    // root when asked, and parent must be non-null for that.
    View root = inflater.inflate(R.layout.activity_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokensBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, with id naming it.
    int id;
    missingId: {
      // recycler is looked up before toolbar. If both are absent, the reported id is recycler.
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

      // The LinearLayout cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityTokensBinding((LinearLayout) rootView, recycler, toolbar);
    }
    // If recycler was found but toolbar was not, id is R.id.toolbar, and the message ends with its
    // package:id/toolbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
