/*
 * Holds typed references to the views of the fragment_visas layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up fifteen required children by id and either
 * builds the binding through the private constructor or throws on the first one it cannot find.
 * All fields are final, so a binding always points at the tree it was built from and must be
 * recreated for a new tree.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.details.IpakDetails;
import com.dravilor.mobile.view.menu.IpakMenu;
import com.dravilor.mobile.view.picker.IpakItemPicker;
import com.dravilor.mobile.view.statement.IpakStatement;

public final class FragmentVisasBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind fills it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field was checked non-null in bind before construction, so callers may use any of
   * them directly.
   */
  @NonNull
  public final TextView firstOptionName;

  @NonNull
  public final TextView fourOptionName;

  @NonNull
  public final RecyclerView limitsRecyclerView;

  @NonNull
  public final Button monitoringButton;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final CardView payOption;

  @NonNull
  public final CardView requisitesOption;

  @NonNull
  public final CardView settingsOption;

  @NonNull
  public final TextView thirdOptionName;

  @NonNull
  public final CardView transferOption;

  @NonNull
  public final IpakDetails visaDetails;

  /**
   * Shares the IpakStatement type with visaStatement but comes from its own id, so the two fields
   * refer to separate views.
   */
  @NonNull
  public final IpakStatement visaHistory;

  @NonNull
  public final IpakMenu visaMenu;

  @NonNull
  public final IpakItemPicker visaPicker;

  @NonNull
  public final IpakStatement visaStatement;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * references and does nothing else.
   */
  private FragmentVisasBinding(@NonNull LinearLayout rootView, @NonNull TextView firstOptionName,
      @NonNull TextView fourOptionName, @NonNull RecyclerView limitsRecyclerView,
      @NonNull Button monitoringButton, @NonNull TextView optionName, @NonNull CardView payOption,
      @NonNull CardView requisitesOption, @NonNull CardView settingsOption,
      @NonNull TextView thirdOptionName, @NonNull CardView transferOption,
      @NonNull IpakDetails visaDetails, @NonNull IpakStatement visaHistory,
      @NonNull IpakMenu visaMenu, @NonNull IpakItemPicker visaPicker,
      @NonNull IpakStatement visaStatement) {
    this.rootView = rootView;
    this.firstOptionName = firstOptionName;
    this.fourOptionName = fourOptionName;
    this.limitsRecyclerView = limitsRecyclerView;
    this.monitoringButton = monitoringButton;
    this.optionName = optionName;
    this.payOption = payOption;
    this.requisitesOption = requisitesOption;
    this.settingsOption = settingsOption;
    this.thirdOptionName = thirdOptionName;
    this.transferOption = transferOption;
    this.visaDetails = visaDetails;
    this.visaHistory = visaHistory;
    this.visaMenu = visaMenu;
    this.visaPicker = visaPicker;
    this.visaStatement = visaStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root element's layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing true would make inflate return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_visas, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVisasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return; id is left holding
    // the id that failed.
    missingId: {
      // Views are checked in constructor-parameter order and only the first missing one is
      // reported; if visaHistory and visaStatement are both absent, the message names visaHistory.
      id = R.id.firstOptionName;
      // findChildViewById searches beneath rootView and returns null for an absent id; a view
      // found under this id but of another class fails here with a ClassCastException.
      TextView firstOptionName = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionName == null) {
        break missingId;
      }

      id = R.id.fourOptionName;
      TextView fourOptionName = ViewBindings.findChildViewById(rootView, id);
      if (fourOptionName == null) {
        break missingId;
      }

      id = R.id.limitsRecyclerView;
      RecyclerView limitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (limitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.monitoringButton;
      Button monitoringButton = ViewBindings.findChildViewById(rootView, id);
      if (monitoringButton == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.payOption;
      CardView payOption = ViewBindings.findChildViewById(rootView, id);
      if (payOption == null) {
        break missingId;
      }

      id = R.id.requisitesOption;
      CardView requisitesOption = ViewBindings.findChildViewById(rootView, id);
      if (requisitesOption == null) {
        break missingId;
      }

      id = R.id.settingsOption;
      CardView settingsOption = ViewBindings.findChildViewById(rootView, id);
      if (settingsOption == null) {
        break missingId;
      }

      id = R.id.thirdOptionName;
      TextView thirdOptionName = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionName == null) {
        break missingId;
      }

      id = R.id.transferOption;
      CardView transferOption = ViewBindings.findChildViewById(rootView, id);
      if (transferOption == null) {
        break missingId;
      }

      id = R.id.visaDetails;
      IpakDetails visaDetails = ViewBindings.findChildViewById(rootView, id);
      if (visaDetails == null) {
        break missingId;
      }

      id = R.id.visaHistory;
      IpakStatement visaHistory = ViewBindings.findChildViewById(rootView, id);
      if (visaHistory == null) {
        break missingId;
      }

      id = R.id.visaMenu;
      IpakMenu visaMenu = ViewBindings.findChildViewById(rootView, id);
      if (visaMenu == null) {
        break missingId;
      }

      id = R.id.visaPicker;
      IpakItemPicker visaPicker = ViewBindings.findChildViewById(rootView, id);
      if (visaPicker == null) {
        break missingId;
      }

      id = R.id.visaStatement;
      IpakStatement visaStatement = ViewBindings.findChildViewById(rootView, id);
      if (visaStatement == null) {
        break missingId;
      }

      // Reached only after all fifteen views were found; the cast requires the layout's top
      // element to be a LinearLayout.
      return new FragmentVisasBinding((LinearLayout) rootView, firstOptionName, fourOptionName,
          limitsRecyclerView, monitoringButton, optionName, payOption, requisitesOption,
          settingsOption, thirdOptionName, transferOption, visaDetails, visaHistory, visaMenu,
          visaPicker, visaStatement);
    }
    // getResourceName converts the int id into its full resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure leaves through an exception, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
