/*
 * Binds the fragment_passport_data layout, a ConstraintLayout, to seven typed fields: two
 * IpakInput2 fields, a loader, an image view, a search button, a search text and a toolbar. Either
 * inflate overload inflates the layout and delegates to bind. bind looks up each view by id and
 * constructs the binding only when none is missing; otherwise it throws with the missing view's
 * resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakInput2;

public final class FragmentPassportDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakInput2 dateOfBirthInput;

  @NonNull
  public final IpakLoader loader;

  /**
   * Despite its name, this is an AppCompatImageView, not a layout container, so only image view
   * methods are available through this field.
   */
  @NonNull
  public final AppCompatImageView myIdContainer;

  @NonNull
  public final IpakInput2 passportNumberInput;

  @NonNull
  public final IpakButton2 searchButton;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * Called only by bind once every view was found, so no argument is null.
   */
  private FragmentPassportDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakInput2 dateOfBirthInput, @NonNull IpakLoader loader,
      @NonNull AppCompatImageView myIdContainer, @NonNull IpakInput2 passportNumberInput,
      @NonNull IpakButton2 searchButton, @NonNull AppCompatTextView searchText,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.dateOfBirthInput = dateOfBirthInput;
    this.loader = loader;
    this.myIdContainer = myIdContainer;
    this.passportNumberInput = passportNumberInput;
    this.searchButton = searchButton;
    this.searchText = searchText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, delegating to the three-argument overload.
   */
  @NonNull
  public static FragmentPassportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attachToParent adds the root afterward, and in that case parent
   * must be non-null.
   */
  @NonNull
  public static FragmentPassportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_passport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go dateOfBirthInput, loader, myIdContainer, passportNumberInput, searchButton,
   * searchText, toolbar; the first null ends the labeled block with id left at that view's id.
   */
  @NonNull
  public static FragmentPassportDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateOfBirthInput;
      IpakInput2 dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthInput == null) {
        break missingId;
      }

      id = R.id.loader;
      IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.myIdContainer;
      AppCompatImageView myIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (myIdContainer == null) {
        break missingId;
      }

      id = R.id.passportNumberInput;
      IpakInput2 passportNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberInput == null) {
        break missingId;
      }

      id = R.id.searchButton;
      IpakButton2 searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchText;
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all seven views present; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentPassportDataBinding((ConstraintLayout) rootView, dateOfBirthInput, loader,
          myIdContainer, passportNumberInput, searchButton, searchText, toolbar);
    }
    // If only searchText is absent, for example, the message ends with the resource name of
    // id/searchText and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
