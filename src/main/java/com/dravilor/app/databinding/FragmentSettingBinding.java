/*
 * Binds the fragment_setting layout to typed fields: a LinearLayout root with a RecyclerView
 * rvSetting, an IpakToolbar, and two TextViews, totalUsdTv and totalUzsTv. The inflate overloads
 * produce the view tree and hand it to bind. bind resolves the four ids in a fixed order. It
 * returns a binding only when all four are found, and otherwise throws NullPointerException naming
 * the first id it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final TextView totalUsdTv;

  @NonNull
  public final TextView totalUzsTv;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSetting,
      @NonNull IpakToolbar toolbar, @NonNull TextView totalUsdTv, @NonNull TextView totalUzsTv) {
    this.rootView = rootView;
    this.rvSetting = rvSetting;
    this.toolbar = toolbar;
    this.totalUsdTv = totalUsdTv;
    this.totalUzsTv = totalUzsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation. A true attachToParent therefore requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is rvSetting, toolbar, totalUsdTv, totalUzsTv. If only totalUzsTv is absent, the
    // first three succeed, the fourth sets id, and the message names totalUzsTv.
    missingId: {
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, R.id.rvSetting);
      if (rvSetting == null) {
        id = R.id.rvSetting;
        break missingId;
      }

      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView totalUsdTv = ViewBindings.findChildViewById(rootView, R.id.totalUsdTv);
      if (totalUsdTv == null) {
        id = R.id.totalUsdTv;
        break missingId;
      }

      TextView totalUzsTv = ViewBindings.findChildViewById(rootView, R.id.totalUzsTv);
      if (totalUzsTv == null) {
        id = R.id.totalUzsTv;
        break missingId;
      }

      // The two TextView arguments share a type. Passing them in swapped order would still compile
      // but put each total into the other field.
      return new FragmentSettingBinding((LinearLayout) rootView, rvSetting, toolbar, totalUsdTv,
          totalUzsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
