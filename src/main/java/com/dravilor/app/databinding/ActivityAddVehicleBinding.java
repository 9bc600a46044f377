/*
 * Binds the views of the activity_add_vehicle layout to typed fields. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up the eight required child views by id
 * in field order and either returns a fully filled binding through the private constructor or
 * throws, naming the first id it could not find. getRoot gives back the LinearLayout root that
 * holds them.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class ActivityAddVehicleBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so any other root
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view whose layout id matches its name. Each is non-null after
   * construction, because bind only builds the object when all eight lookups succeed.
   */
  @NonNull
  public final IpakButton2 buttonAdd;

  @NonNull
  public final IpakItemPicker cardsItemPicker;

  @NonNull
  public final IpakInput inputPlateNum;

  @NonNull
  public final IpakInput inputTechPassNum;

  @NonNull
  public final IpakInput inputTechPassSer;

  @NonNull
  public final IpakInput inputTitle;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final TextView tvSummaService;

  private ActivityAddVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull IpakButton2 buttonAdd, @NonNull IpakItemPicker cardsItemPicker,
      @NonNull IpakInput inputPlateNum, @NonNull IpakInput inputTechPassNum,
      @NonNull IpakInput inputTechPassSer, @NonNull IpakInput inputTitle,
      @NonNull IpakToolbar toolbar, @NonNull TextView tvSummaService) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.cardsItemPicker = cardsItemPicker;
    this.inputPlateNum = inputPlateNum;
    this.inputTechPassNum = inputTechPassNum;
    this.inputTechPassSer = inputTechPassSer;
    this.inputTitle = inputTitle;
    this.toolbar = toolbar;
    this.tvSummaService = tvSummaService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater still receives it with attachToRoot false, so layout parameters
   * match that parent. The view is then added by hand only when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each id in turn, assigning it to id before the lookup so a break leaves the failing id
   * behind. For example, a layout lacking inputTechPassNum stops there, and the already found
   * buttonAdd through inputPlateNum are dropped along with the unsearched rest.
   */
  @NonNull
  public static ActivityAddVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAdd;
      IpakButton2 buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.cardsItemPicker;
      IpakItemPicker cardsItemPicker = ViewBindings.findChildViewById(rootView, id);
      if (cardsItemPicker == null) {
        break missingId;
      }

      id = R.id.inputPlateNum;
      IpakInput inputPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (inputPlateNum == null) {
        break missingId;
      }

      id = R.id.inputTechPassNum;
      IpakInput inputTechPassNum = ViewBindings.findChildViewById(rootView, id);
      if (inputTechPassNum == null) {
        break missingId;
      }

      id = R.id.inputTechPassSer;
      IpakInput inputTechPassSer = ViewBindings.findChildViewById(rootView, id);
      if (inputTechPassSer == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      IpakInput inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSummaService;
      TextView tvSummaService = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaService == null) {
        break missingId;
      }

      return new ActivityAddVehicleBinding((LinearLayout) rootView, buttonAdd, cardsItemPicker,
          inputPlateNum, inputTechPassNum, inputTechPassSer, inputTitle, toolbar, tvSummaService);
    }
    // Reached only through a break; resolves the numeric id left behind into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
