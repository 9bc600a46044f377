/*
 * Holds typed references to the twenty-one child views of the history toolbar layout: a title, a
 * progress bar, three image buttons, four date labels, eight type labels and four container
 * layouts. Both inflate overloads lead into bind. bind looks up every id in a fixed order and
 * creates the object only when all of them are found. A single missing view ends in an exception
 * that names the first absent id, so a partly filled binding is never returned. All fields are
 * final and set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakHistoryToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four date labels date0 to date3 are separate fields rather than an array, so code that
   * treats them as a group has to name each one.
   */
  @NonNull
  public final TextView date0;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final LinearLayout datesContainer;

  @NonNull
  public final LinearLayout filterLayout;

  /**
   * This is the only container typed as ConstraintLayout. The other three containers are
   * LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView toolbarActionButton;

  @NonNull
  public final AppCompatImageView toolbarFilterButton;

  @NonNull
  public final AppCompatImageView toolbarOptionButton;

  @NonNull
  public final ProgressBar toolbarProgress;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The type labels are numbered from 1 to 8, while the date labels start at 0. Each field name
   * matches its layout id exactly.
   */
  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  @NonNull
  public final TextView type5;

  @NonNull
  public final TextView type6;

  @NonNull
  public final TextView type7;

  @NonNull
  public final TextView type8;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private IpakHistoryToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView date0,
      @NonNull TextView date1, @NonNull TextView date2, @NonNull TextView date3,
      @NonNull LinearLayout datesContainer, @NonNull LinearLayout filterLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView toolbarActionButton,
      @NonNull AppCompatImageView toolbarFilterButton,
      @NonNull AppCompatImageView toolbarOptionButton, @NonNull ProgressBar toolbarProgress,
      @NonNull TextView toolbarTitle, @NonNull TextView type1, @NonNull TextView type2,
      @NonNull TextView type3, @NonNull TextView type4, @NonNull TextView type5,
      @NonNull TextView type6, @NonNull TextView type7, @NonNull TextView type8,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.date0 = date0;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.datesContainer = datesContainer;
    this.filterLayout = filterLayout;
    this.headerLayout = headerLayout;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarFilterButton = toolbarFilterButton;
    this.toolbarOptionButton = toolbarOptionButton;
    this.toolbarProgress = toolbarProgress;
    this.toolbarTitle = toolbarTitle;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
    this.type6 = type6;
    this.type7 = type7;
    this.type8 = type8;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach flag yields a detached root that carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakHistoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating with attach false, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.ipak_history_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakHistoryToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in constructor argument order, and only the first missing view is reported.
      // For example, if date1 and type3 are both absent, the message names date1 and type3 is
      // never searched for.
      id = R.id.date0;
      TextView date0 = ViewBindings.findChildViewById(rootView, id);
      if (date0 == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.date3;
      TextView date3 = ViewBindings.findChildViewById(rootView, id);
      if (date3 == null) {
        break missingId;
      }

      id = R.id.datesContainer;
      LinearLayout datesContainer = ViewBindings.findChildViewById(rootView, id);
      if (datesContainer == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // The lookup is generic, so a view with this id but of another type throws
      // ClassCastException at this assignment, not a missing-view error.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.toolbarActionButton;
      AppCompatImageView toolbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbarFilterButton;
      AppCompatImageView toolbarFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilterButton == null) {
        break missingId;
      }

      id = R.id.toolbarOptionButton;
      AppCompatImageView toolbarOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOptionButton == null) {
        break missingId;
      }

      id = R.id.toolbarProgress;
      // The progress bar is a required view like the others, so a layout without it fails to bind
      // even if the code never shows progress.
      ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgress == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      TextView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type5;
      TextView type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      id = R.id.type6;
      TextView type6 = ViewBindings.findChildViewById(rootView, id);
      if (type6 == null) {
        break missingId;
      }

      id = R.id.type7;
      TextView type7 = ViewBindings.findChildViewById(rootView, id);
      if (type7 == null) {
        break missingId;
      }

      id = R.id.type8;
      TextView type8 = ViewBindings.findChildViewById(rootView, id);
      if (type8 == null) {
        break missingId;
      }

      // typeLayout is the last lookup, so it is reported only when all twenty earlier views were
      // found.
      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new IpakHistoryToolbarBinding((LinearLayout) rootView, date0, date1, date2, date3,
          datesContainer, filterLayout, headerLayout, toolbarActionButton, toolbarFilterButton,
          toolbarOptionButton, toolbarProgress, toolbarTitle, type1, type2, type3, type4, type5,
          type6, type7, type8, typeLayout);
    }
    // id holds the id of the lookup that failed, and its resource name makes the message name the
    // exact view to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
