/*
 * Wraps the activity_login_top layout, whose RelativeLayout root holds text, image, input,
 * password-input and checkbox views, in eight typed fields. ActivityLoginBinding reaches it
 * through bind on an included view, and inflate also ends in bind. Seven children are found by id.
 * The eighth field, llLogin, is the root itself, so it refers to the same object that getRoot
 * returns.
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
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.input.IpakPasswordInput;

public final class ActivityLoginTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final LinearLayout buttonLanguage;

  @NonNull
  public final IpakCheckbox checkboxLoginAutoFill;

  @NonNull
  public final ImageView imgUz;

  @NonNull
  public final IpakInput inputLogin;

  @NonNull
  public final IpakPasswordInput inputPassword;

  @NonNull
  public final TextView languageTv;

  /**
   * Points to the same object as rootView, so any change made through either field affects one
   * view.
   */
  @NonNull
  public final RelativeLayout llLogin;

  private ActivityLoginTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView appTitle,
      @NonNull LinearLayout buttonLanguage, @NonNull IpakCheckbox checkboxLoginAutoFill,
      @NonNull ImageView imgUz, @NonNull IpakInput inputLogin,
      @NonNull IpakPasswordInput inputPassword, @NonNull TextView languageTv,
      @NonNull RelativeLayout llLogin) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.buttonLanguage = buttonLanguage;
    this.checkboxLoginAutoFill = checkboxLoginAutoFill;
    this.imgUz = imgUz;
    this.inputLogin = inputLogin;
    this.inputPassword = inputPassword;
    this.languageTv = languageTv;
    this.llLogin = llLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in order, and a null result leaves id on that child and breaks out. The
    // language text is found by R.id.language_tv, whose name differs from the field name
    // languageTv, so an error for it names language_tv.
    missingId: {
      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.buttonLanguage;
      LinearLayout buttonLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguage == null) {
        break missingId;
      }

      id = R.id.checkboxLoginAutoFill;
      IpakCheckbox checkboxLoginAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLoginAutoFill == null) {
        break missingId;
      }

      id = R.id.imgUz;
      ImageView imgUz = ViewBindings.findChildViewById(rootView, id);
      if (imgUz == null) {
        break missingId;
      }

      id = R.id.inputLogin;
      IpakInput inputLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputLogin == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      IpakPasswordInput inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      // The root layout itself carries the llLogin id.
      RelativeLayout llLogin = (RelativeLayout) rootView;

      // findChildViewById searches only the children of rootView and would not match the root's
      // own id, which is why llLogin comes from a cast rather than a lookup. Both casts throw
      // ClassCastException if the view is not a RelativeLayout.
      return new ActivityLoginTopBinding((RelativeLayout) rootView, appTitle, buttonLanguage,
          checkboxLoginAutoFill, imgUz, inputLogin, inputPassword, languageTv, llLogin);
    }
    // id holds the child whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
