/*
 * Binds the listitem_security_setting layout, a LinearLayout root with the actionIcon and
 * securitySettingButton ImageViews, the securitySettingName TextView and an IpakSwitch named
 * toggle. The inflate overloads create the view tree and pass its root to bind. bind resolves the
 * four children by id in order and returns a binding only when all are present. Otherwise it
 * throws with the missing id's resource name, so every public field is non-null once a binding
 * exists.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakSwitch;

public final class ListitemSecuritySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView securitySettingButton;

  @NonNull
  public final TextView securitySettingName;

  /**
   * toggle is held as the IpakSwitch type, so the layout must place that exact class, or a
   * subclass, under R.id.toggle.
   */
  @NonNull
  public final IpakSwitch toggle;

  private ListitemSecuritySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionIcon, @NonNull ImageView securitySettingButton,
      @NonNull TextView securitySettingName, @NonNull IpakSwitch toggle) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.securitySettingButton = securitySettingButton;
    this.securitySettingName = securitySettingName;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no layout params from a container, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the addView decision here; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.listitem_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSecuritySettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the child that was
      // not found.
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.securitySettingButton;
      ImageView securitySettingButton = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingButton == null) {
        break missingId;
      }

      id = R.id.securitySettingName;
      TextView securitySettingName = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingName == null) {
        break missingId;
      }

      id = R.id.toggle;
      // The found view is cast to IpakSwitch on assignment; a view of another class under this id
      // throws ClassCastException rather than taking the missing-view path.
      IpakSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ListitemSecuritySettingBinding((LinearLayout) rootView, actionIcon,
          securitySettingButton, securitySettingName, toggle);
    }
    // For example, if toggle is absent but the other three exist, id is R.id.toggle and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
