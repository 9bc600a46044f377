/*
 * Binds the views of the activity_add_favorite layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each of the eighteen required child views by id, stops at the first one it cannot
 * find and throws, and otherwise builds the binding through the private constructor. The finished
 * object only holds final references to views that stay part of the inflated hierarchy, and
 * getRoot returns the top of that hierarchy.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.selector.IpakSelector;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityAddFavoriteBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot. bind casts the view
   * it was given to ConstraintLayout, so a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view whose layout id has the same name, found by bind. None
   * is null once construction succeeds, because bind throws before calling the constructor if any
   * lookup fails.
   */
  @NonNull
  public final IpakAmountInput autopayAmount;

  @NonNull
  public final LinearLayout autopayContainer;

  @NonNull
  public final IpakInput autopayPercent;

  @NonNull
  public final IpakSpinner autopayTypeSpinner;

  @NonNull
  public final IpakCheckbox checkboxPercent;

  @NonNull
  public final IpakCheckbox checkboxRetry;

  @NonNull
  public final TextView dateOfMonth;

  @NonNull
  public final IpakSpinner daySpinner;

  @NonNull
  public final TextView every;

  @NonNull
  public final IpakInput favoriteName;

  @NonNull
  public final IpakSelector favoriteTypeIconSelector;

  @NonNull
  public final IpakInput inputPercent;

  @NonNull
  public final IpakInput inputRetry;

  @NonNull
  public final IpakSpinner reckoningPeriodSpinner;

  @NonNull
  public final IpakButton2 saveButton;

  @NonNull
  public final IpakSwitch switchAutopay;

  @NonNull
  public final IpakToolbar2 toolbar;

  @NonNull
  public final IpakSpinner withdrawAccountSpinner;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores the references.
   */
  private ActivityAddFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakAmountInput autopayAmount, @NonNull LinearLayout autopayContainer,
      @NonNull IpakInput autopayPercent, @NonNull IpakSpinner autopayTypeSpinner,
      @NonNull IpakCheckbox checkboxPercent, @NonNull IpakCheckbox checkboxRetry,
      @NonNull TextView dateOfMonth, @NonNull IpakSpinner daySpinner, @NonNull TextView every,
      @NonNull IpakInput favoriteName, @NonNull IpakSelector favoriteTypeIconSelector,
      @NonNull IpakInput inputPercent, @NonNull IpakInput inputRetry,
      @NonNull IpakSpinner reckoningPeriodSpinner, @NonNull IpakButton2 saveButton,
      @NonNull IpakSwitch switchAutopay, @NonNull IpakToolbar2 toolbar,
      @NonNull IpakSpinner withdrawAccountSpinner) {
    this.rootView = rootView;
    this.autopayAmount = autopayAmount;
    this.autopayContainer = autopayContainer;
    this.autopayPercent = autopayPercent;
    this.autopayTypeSpinner = autopayTypeSpinner;
    this.checkboxPercent = checkboxPercent;
    this.checkboxRetry = checkboxRetry;
    this.dateOfMonth = dateOfMonth;
    this.daySpinner = daySpinner;
    this.every = every;
    this.favoriteName = favoriteName;
    this.favoriteTypeIconSelector = favoriteTypeIconSelector;
    this.inputPercent = inputPercent;
    this.inputRetry = inputRetry;
    this.reckoningPeriodSpinner = reckoningPeriodSpinner;
    this.saveButton = saveButton;
    this.switchAutopay = switchAutopay;
    this.toolbar = toolbar;
    this.withdrawAccountSpinner = withdrawAccountSpinner;
  }

  /**
   * Returns the same root view on every call, since the field is final and set once in the
   * constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static ActivityAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater with attachToRoot false, so the root's
   * layout parameters are generated for that parent's type. The view is then added by hand only
   * when attachToParent is true. Passing attachToParent true with a null parent fails on
   * parent.addView with NullPointerException.
   */
  @NonNull
  public static ActivityAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eighteen required views under rootView in field order and returns a binding
   * holding all of them. Any missing view makes the whole call throw, so a partially filled
   * binding is never returned.
   */
  @NonNull
  public static ActivityAddFavoriteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is declared outside the labeled block, so the
    // code after the block can still read which id failed.
    int id;
    // Every failed lookup breaks out of this block, skipping the return at its end and falling
    // through to the error path. For example, if autopayAmount is found but autopayContainer is
    // not, the break happens with id set to R.id.autopayContainer and the later ids are never
    // tried.
    missingId: {
      id = R.id.autopayAmount;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing has this id. The result is assigned to the declared type through an unchecked
      // generic cast, so a view of a different class under this id fails here with
      // ClassCastException.
      IpakAmountInput autopayAmount = ViewBindings.findChildViewById(rootView, id);
      if (autopayAmount == null) {
        break missingId;
      }

      id = R.id.autopayContainer;
      LinearLayout autopayContainer = ViewBindings.findChildViewById(rootView, id);
      if (autopayContainer == null) {
        break missingId;
      }

      id = R.id.autopayPercent;
      IpakInput autopayPercent = ViewBindings.findChildViewById(rootView, id);
      if (autopayPercent == null) {
        break missingId;
      }

      id = R.id.autopayTypeSpinner;
      IpakSpinner autopayTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (autopayTypeSpinner == null) {
        break missingId;
      }

      id = R.id.checkboxPercent;
      IpakCheckbox checkboxPercent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPercent == null) {
        break missingId;
      }

      id = R.id.checkboxRetry;
      IpakCheckbox checkboxRetry = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRetry == null) {
        break missingId;
      }

      id = R.id.dateOfMonth;
      TextView dateOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfMonth == null) {
        break missingId;
      }

      id = R.id.daySpinner;
      IpakSpinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.every;
      TextView every = ViewBindings.findChildViewById(rootView, id);
      if (every == null) {
        break missingId;
      }

      id = R.id.favoriteName;
      IpakInput favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.favoriteTypeIconSelector;
      IpakSelector favoriteTypeIconSelector = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTypeIconSelector == null) {
        break missingId;
      }

      id = R.id.inputPercent;
      IpakInput inputPercent = ViewBindings.findChildViewById(rootView, id);
      if (inputPercent == null) {
        break missingId;
      }

      id = R.id.inputRetry;
      IpakInput inputRetry = ViewBindings.findChildViewById(rootView, id);
      if (inputRetry == null) {
        break missingId;
      }

      id = R.id.reckoningPeriodSpinner;
      IpakSpinner reckoningPeriodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reckoningPeriodSpinner == null) {
        break missingId;
      }

      id = R.id.saveButton;
      IpakButton2 saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.switchAutopay;
      IpakSwitch switchAutopay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutopay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawAccountSpinner;
      IpakSpinner withdrawAccountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAccountSpinner == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast of rootView is where a
      // root that is not a ConstraintLayout fails.
      return new ActivityAddFavoriteBinding((ConstraintLayout) rootView, autopayAmount,
          autopayContainer, autopayPercent, autopayTypeSpinner, checkboxPercent, checkboxRetry,
          dateOfMonth, daySpinner, every, favoriteName, favoriteTypeIconSelector, inputPercent,
          inputRetry, reckoningPeriodSpinner, saveButton, switchAutopay, toolbar,
          withdrawAccountSpinner);
    }
    // getResourceName turns the failing numeric id into its full name of the form
    // package:type/entry, ending in id/autopayContainer in the example above, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view leads to a NullPointerException carrying the name resolved above after
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
