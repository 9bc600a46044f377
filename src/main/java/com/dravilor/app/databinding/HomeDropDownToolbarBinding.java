/*
 * Binds the views of the home drop-down toolbar layout to typed fields, so callers can reach them
 * without repeated id lookups. A caller can inflate the layout through either inflate overload,
 * and both end in bind. A caller can also pass an already inflated root to bind directly. bind
 * looks up eleven child views by id in a fixed order and builds the binding only when every one is
 * found, so once an instance exists none of its public fields is null. getRoot returns the
 * RelativeLayout the layout was inflated as.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class HomeDropDownToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final LinearLayout btnPhoneNumber;

  @NonNull
  public final View dropDownSeperator;

  @NonNull
  public final LinearLayout dropdownCustomIconMenu;

  @NonNull
  public final LinearLayout dropdownIconMenuContent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView txtUsername;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private HomeDropDownToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnEmail, @NonNull LinearLayout btnLogout,
      @NonNull LinearLayout btnPassword, @NonNull LinearLayout btnPhoneNumber,
      @NonNull View dropDownSeperator, @NonNull LinearLayout dropdownCustomIconMenu,
      @NonNull LinearLayout dropdownIconMenuContent, @NonNull ImageView img,
      @NonNull TextView tvEmail, @NonNull TextView tvPhoneNumber, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnLogout = btnLogout;
    this.btnPassword = btnPassword;
    this.btnPhoneNumber = btnPhoneNumber;
    this.dropDownSeperator = dropDownSeperator;
    this.dropdownCustomIconMenu = dropdownCustomIconMenu;
    this.dropdownIconMenuContent = dropdownIconMenuContent;
    this.img = img;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber = tvPhoneNumber;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDropDownToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDropDownToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout's own root rather than
    // the parent, and that root is what bind needs. The parent still supplies layout params.
    // Attaching is done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_drop_down_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDropDownToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if btn_password is absent, btnEmail and
    // btnLogout succeed, id is set to R.id.btn_password, and the break reports that name.
    missingId: {
      id = R.id.btn_email;
      LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_password;
      LinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btn_phone_number;
      LinearLayout btnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.drop_down_seperator;
      View dropDownSeperator = ViewBindings.findChildViewById(rootView, id);
      if (dropDownSeperator == null) {
        break missingId;
      }

      id = R.id.dropdown_custom_icon_menu;
      LinearLayout dropdownCustomIconMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCustomIconMenu == null) {
        break missingId;
      }

      id = R.id.dropdown_icon_menu_content;
      LinearLayout dropdownIconMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIconMenuContent == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      return new HomeDropDownToolbarBinding((RelativeLayout) rootView, btnEmail, btnLogout,
          btnPassword, btnPhoneNumber, dropDownSeperator, dropdownCustomIconMenu,
          dropdownIconMenuContent, img, tvEmail, tvPhoneNumber, txtUsername);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
