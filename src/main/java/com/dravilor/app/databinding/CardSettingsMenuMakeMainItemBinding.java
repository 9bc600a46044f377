/*
 * Binds the card settings row that pairs a text label with a toggle switch and a progress bar,
 * under a LinearLayout root with a divider. inflate inflates card_settings_menu_make_main_item and
 * hands the row to bind, which is also usable on its own. bind finds the divider, progress bar,
 * label and toggle in that order and returns a binding only when all four are present.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.zcw.togglebutton.ToggleButton;

public final class CardSettingsMenuMakeMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView switchText;

  /**
   * This ToggleButton is the com.zcw.togglebutton type, not the android.widget one, so the view
   * with this ID must be that class.
   */
  @NonNull
  public final ToggleButton switchToggle;

  private CardSettingsMenuMakeMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull View actionDivider, @NonNull ProgressBar progress, @NonNull TextView switchText,
      @NonNull ToggleButton switchToggle) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.progress = progress;
    this.switchText = switchText;
    this.switchToggle = switchToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettingsMenuMakeMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes unused, as no layout
    // parameters can be generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingsMenuMakeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_settings_menu_make_main_item, parent, false);
    // A true flag with a null parent throws in addView; this path needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettingsMenuMakeMainItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.actionDivider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.switchToggle;
      ToggleButton switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root
      // element changes type.
      return new CardSettingsMenuMakeMainItemBinding((LinearLayout) rootView, actionDivider,
          progress, switchText, switchToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
