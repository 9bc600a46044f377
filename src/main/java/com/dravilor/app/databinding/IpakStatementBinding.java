/*
 * Binds the statement layout: a LinearLayout root with a header, a title, a statement list, action
 * and date-picker image views, two progress bars, and an activation section with its own button
 * and text. Inflate builds the root unattached and can then add it to the parent. Bind resolves
 * all ten children in field order and throws a NullPointerException with the resource name of the
 * first one missing. Callers therefore receive either a fully bound object or that exception.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton;

public final class IpakStatementBinding implements ViewBinding {
  /**
   * This is the top-level LinearLayout returned by getRoot; it is not looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup casts to the app's IpakButton type, so the view with this id must be that type or a
   * subclass.
   */
  @NonNull
  public final IpakButton buttonActivation;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout lyActivation;

  @NonNull
  public final RecyclerView recyclerStatement;

  @NonNull
  public final ImageView statementActionButton;

  @NonNull
  public final ProgressBar statementActionProgress;

  @NonNull
  public final ImageView statementDatePickerButton;

  @NonNull
  public final ProgressBar statementProgress;

  @NonNull
  public final TextView statementTitle;

  @NonNull
  public final TextView statementYouDontActive;

  /**
   * This is called only from bind, after every lookup has succeeded, so none of the ten fields can
   * be null.
   */
  private IpakStatementBinding(@NonNull LinearLayout rootView, @NonNull IpakButton buttonActivation,
      @NonNull LinearLayout headerContainer, @NonNull LinearLayout lyActivation,
      @NonNull RecyclerView recyclerStatement, @NonNull ImageView statementActionButton,
      @NonNull ProgressBar statementActionProgress, @NonNull ImageView statementDatePickerButton,
      @NonNull ProgressBar statementProgress, @NonNull TextView statementTitle,
      @NonNull TextView statementYouDontActive) {
    this.rootView = rootView;
    this.buttonActivation = buttonActivation;
    this.headerContainer = headerContainer;
    this.lyActivation = lyActivation;
    this.recyclerStatement = recyclerStatement;
    this.statementActionButton = statementActionButton;
    this.statementActionProgress = statementActionProgress;
    this.statementDatePickerButton = statementDatePickerButton;
    this.statementProgress = statementProgress;
    this.statementTitle = statementTitle;
    this.statementYouDontActive = statementYouDontActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes layout params here;
    // attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ipak_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labelled block, leaving id set to the missing view so the
    // code after the block can name it.
    missingId: {
      id = R.id.buttonActivation;
      // findChildViewById searches beneath rootView; a view of the wrong type with this id throws
      // ClassCastException at this assignment instead of returning null.
      IpakButton buttonActivation = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivation == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.lyActivation;
      LinearLayout lyActivation = ViewBindings.findChildViewById(rootView, id);
      if (lyActivation == null) {
        break missingId;
      }

      id = R.id.recyclerStatement;
      RecyclerView recyclerStatement = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStatement == null) {
        break missingId;
      }

      id = R.id.statementActionButton;
      ImageView statementActionButton = ViewBindings.findChildViewById(rootView, id);
      if (statementActionButton == null) {
        break missingId;
      }

      id = R.id.statementActionProgress;
      ProgressBar statementActionProgress = ViewBindings.findChildViewById(rootView, id);
      if (statementActionProgress == null) {
        break missingId;
      }

      id = R.id.statementDatePickerButton;
      ImageView statementDatePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (statementDatePickerButton == null) {
        break missingId;
      }

      id = R.id.statementProgress;
      ProgressBar statementProgress = ViewBindings.findChildViewById(rootView, id);
      if (statementProgress == null) {
        break missingId;
      }

      id = R.id.statementTitle;
      TextView statementTitle = ViewBindings.findChildViewById(rootView, id);
      if (statementTitle == null) {
        break missingId;
      }

      id = R.id.statementYouDontActive;
      TextView statementYouDontActive = ViewBindings.findChildViewById(rootView, id);
      if (statementYouDontActive == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new IpakStatementBinding((LinearLayout) rootView, buttonActivation, headerContainer,
          lyActivation, recyclerStatement, statementActionButton, statementActionProgress,
          statementDatePickerButton, statementProgress, statementTitle, statementYouDontActive);
    }
    // For example, if statementProgress is absent, id holds R.id.statementProgress here, and its
    // full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
